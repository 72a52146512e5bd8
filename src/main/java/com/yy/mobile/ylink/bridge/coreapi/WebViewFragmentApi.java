package com.yy.mobile.ylink.bridge.coreapi;

import android.webkit.WebView;

import com.yy.mobile.ui.BaseLinkFragment;

/**
 * The app's web view fragment factory; the app implements it and registers it in CoreApiManager.
 */
public abstract class WebViewFragmentApi extends BaseApi {

    public abstract BaseLinkFragment createWebViewFragment(String url, boolean transparent,
                                                           IWebViewEventListener listener,
                                                           boolean fullScreen, Object extra,
                                                           boolean showLoading);

    public abstract WebView getWebView(BaseLinkFragment fragment);
}
