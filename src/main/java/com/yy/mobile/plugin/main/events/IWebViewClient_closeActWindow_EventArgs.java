package com.yy.mobile.plugin.main.events;

/**
 * Posted on the bus to close the activity window that holds the web view with this hash code.
 */
public class IWebViewClient_closeActWindow_EventArgs {

    private final int mWebViewHashCode;

    public IWebViewClient_closeActWindow_EventArgs(int webViewHashCode) {
        mWebViewHashCode = webViewHashCode;
    }

    public int getWebViewHashCode() {
        return mWebViewHashCode;
    }
}
