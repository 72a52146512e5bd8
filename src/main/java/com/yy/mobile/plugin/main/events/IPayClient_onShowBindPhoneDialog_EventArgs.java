/*
 * Event carrying dialog text in a public, mutable content field that the constructor fills.
 */
package com.yy.mobile.plugin.main.events;

public final class IPayClient_onShowBindPhoneDialog_EventArgs {
    public String content;

    public IPayClient_onShowBindPhoneDialog_EventArgs(String msg) {
        content = msg;
    }
}
