/*
 * Immutable wrapper around one SubscriptionInfo, fixed in the constructor and returned as the same
 * reference by getInfo.
 */
package com.yy.mobile.plugin.main.events;

import com.yy.mobile.ui.basicfunction.livenotice.model.SubscriptionInfo;

/**
 * 开播预约订阅通知
 */
public final class ILivePushClient_onNotify_EventArgs {
    /**
     * Parameters:
     * @see #mInfo
     */
    private final SubscriptionInfo mInfo;

    public ILivePushClient_onNotify_EventArgs(SubscriptionInfo info) {
        mInfo = info;
    }

    public SubscriptionInfo getInfo() {
        return mInfo;
    }
}
