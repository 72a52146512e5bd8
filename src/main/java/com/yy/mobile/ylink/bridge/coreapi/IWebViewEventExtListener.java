package com.yy.mobile.ylink.bridge.coreapi;

import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Web view callbacks plus the JS bridge calls the page makes.
 */
public interface IWebViewEventExtListener extends IWebViewEventListener {

    String invokeFromWebPage(String moduleName, String methodName, String param,
                             IApiModule.IJSCallback callback, Context context);
}
