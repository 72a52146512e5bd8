package com.yy.mobile.ui.profile;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.yy.mobile.annotation.ImplementationInfo;

/**
 * The implementation lives in the entlive plugin as IProfileBasicImpl. The priority flag is
 * one-shot: set it right before each addFragmentContent call that needs it, because reading it
 * resets it to the default off. For A then B, set it before A and again before B.
 */
@ImplementationInfo(pluginName = "entlive", implClassName = "IProfileBasicImpl")
public interface IProfileBasicCore {
    /**
     * 在动态内容位置加载Fragment。
     *
     * @param id           动态内容的资源id值；
     * @param fragmentType Fragment类型；
     * @param setArguments 设置传入以后生成Fragment中Arguments的回调；
     * @param rootView     插入位置所在的根View；
     * @param inflateRight 插入位置是否右侧偏移
     */
    void addFragmentContent(int id, Class<? extends Fragment> fragmentType, ISetArguments setArguments, View rootView, boolean inflateRight);

    /**
     * 优先插入方式，默认关闭。
     * 多处模块需要使用固定ID的容器加载Fragment，可能存在某些模块替换原有的Fragment的情况，
     * 比如上一个是观看直播Fragment，下一个应该加载回放Fragment，但先观看直播Fragment中开启
     * 了反向送花Fragment，按道理应该替换为回放Fragment的时候，回放Fragment会优先加载，然后
     * 再加载反向送花Fragment导致错乱。在调用{@linkplain #addFragmentContent}前优先调用本优先
     * 插入行为的接口设置为true，可以实现先替换再加载的行为。
     * <p>
     * 使用技巧：优先插入方式会对下一个添加的内容坐标生效，在{@linkplain #addFragmentContent}执行
     * 后此次优先插入自动关闭。例如：当前需要先插入Fragment A然后再插入Fragment B，那么调用插入先后
     * 为 X.set(true); x.add(A); x.set(true); x.add(B);
     *
     * @param priority 是否优先插入。
     */
    void priorityToInsertFragmentContent(boolean priority);

    /**
     * 是否优先插入。
     * 该参数一般在{@linkplain #addFragmentContent}是读取，每次读取后会认为已经处理过，会恢复成默认值避免
     * 影响其他模块。{@linkplain #priorityToInsertFragmentContent}
     *
     * @return true为优先插入。
     */
    boolean isPriorityToInsertFragmentContent();

    /**
     * 隐藏个人资料页原有的组件。
     */
    void hidePersonalPageComponent(View rootView);

    /**
     * 在【头像/跑车贵族】位置加载贵族图标
     *
     * @param iconView 传入需要加载贵族ICON的ImageView
     */
    void addNobleIcon(View iconView);

    /**
     * 在【头像/用户名】贵族图标位置加载贵族AUTHV图标
     *
     * @param bitmap 需要加载的Bitmap
     */
    void addAuthVIcon(Bitmap bitmap);

    /**
     * 移除认证图标
     */
    void removeAuthVIcon();

    /**
     * 获取认证图标Bitmap
     */
    Bitmap getAuthVIcon();

    /**
     * 业务方传入UID，Core会请求并设置认证Icon
     *
     * @param uid     用户UID
     * @param iconView 用户认证Icon
     */
    void setAuthV(long uid, final ImageView iconView);

    /**
     * 设置请求所传uid AuthV内容的回调函数
     */
    void setAuthVListsener(OnSetAuthVListener listener);

    /**
     * 在营收位置加载业务方传入View
     *
     * @param view 传入需要加载的view
     */
    void addRevenueBusinessView(View view);


    /**
     * Registered through setAuthVListsener. It receives the uid and the ImageView the AuthV icon
     * should go into, so the business side can fill the icon itself.
     */
    public interface OnSetAuthVListener {
        /**
         * 业务方请求AuthV的回调
         *
         * @param uid    用户UID
         * @param imageView 用户认证Icon
         */
        public void requestAuthV(long uid, ImageView imageView);

    }

}
