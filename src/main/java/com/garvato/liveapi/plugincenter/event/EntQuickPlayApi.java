/*
 * Abstract API for the quick-play flow: callers show a loading screen through a showLoading
 * overload, end the session with quitQuickPlay or forceQuit, and close the loading with dismiss.
 * onQuickPlayMatch reports a timeout or user cancel with a message, and onQuickPlayEnd reports the
 * end of the session. An int auth result is exposed through a getter and setter pair.
 */
package com.garvato.liveapi.plugincenter.event;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

public abstract class EntQuickPlayApi extends BaseApi {


    /**
     * 快速玩法匹配超时后回调
     *
     * @param message     用于提示用户的
     * @param isCancelled true 用户取消  false 匹配超时
     */
    public abstract void onQuickPlayMatch(String message, boolean isCancelled);

    /**
     * 快速玩法主动结束之后回调给业务方，主要是若已经进入gamecenter需要 还原界面
     */
    public abstract void onQuickPlayEnd();

    /**
     * 直接Activity显示快速玩法 loading页面的触发
     * @param activity activity
     */
    public abstract void showLoading(Activity activity, String title, String title1);

    /**
     * Deprecated overload that takes a Context and a single title.
     */
    @Deprecated
    public abstract void showLoading(Context context, String title);

    /**
     * 调用方法display快速玩法的Loading
     * @param fragment Fragment
     */
    public abstract void showLoading(Fragment fragment, String msg);
    /**
     * These Fragment overloads add, in turn, a dismiss listener, a click listener, both listeners,
     * and both listeners with a separate title.
     */
    public abstract void showLoading(Fragment fragment, String msg,DialogInterface.OnDismissListener onDismissListener);
    public abstract void showLoading(Fragment fragment, String msg,View.OnClickListener onClickListener);
    public abstract void showLoading(Fragment fragment, String msg,DialogInterface.OnDismissListener onDismissListener,View.OnClickListener onClickListener);
    public abstract void showLoading(Fragment fragment, String title,String msg, DialogInterface.OnDismissListener onDismissListener, View.OnClickListener onClickListener);



    /**
     * 主动结束快速玩法
     */
    public abstract void quitQuickPlay();


    /**
     * 禁止自动结束时，可以强制结束
     */
    public abstract void forceQuit();


    /**
     * 销毁loading,信令不错误可不关闭，在快玩模式内已经处理
     */
    public abstract void dismiss();


    public abstract int getAuthResultOnQuickPlay();

    public abstract void setAuthResultOnQuickPlay(int authResultOnQuickPlay);

}
