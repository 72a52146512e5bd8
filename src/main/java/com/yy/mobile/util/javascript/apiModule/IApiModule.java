package com.yy.mobile.util.javascript.apiModule;

/**
 * A module of the web page's JS bridge.
 */
public interface IApiModule {

    /**
     * Hands a result back to the web page's JS callback.
     */
    interface IJSCallback {
        void invokeCallback(String result);
    }
}
