package com.yy.mobile.plugin.main.events;

/**
 * Posted on the bus when a web page closes.
 */
public class IWebView_Page_Close_EventArgs {

    public IWebView_Page_Close_EventArgs() {
    }
}
