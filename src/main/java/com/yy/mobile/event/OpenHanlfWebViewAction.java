package com.yy.mobile.event;

import androidx.fragment.app.FragmentActivity;

/**
 * 在房间里面,打开半屏webview
 */
public class OpenHanlfWebViewAction {
    /**
     * web的url地址
     */
    public String url;

    /**
     * web的halfconfig配置
     */
    public String halfConfig;

    /**
     * 需要打开的web所在的activity
     */
    public FragmentActivity mActivity;
}
