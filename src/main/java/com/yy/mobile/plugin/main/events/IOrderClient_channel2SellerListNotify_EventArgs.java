/*
 * Immutable event carrying a list of Long uids; the list reference is stored and returned
 * unchanged, with no copy.
 */
package com.yy.mobile.plugin.main.events;

import java.util.List;

public final class IOrderClient_channel2SellerListNotify_EventArgs {
    /**
     * Parameters:
     * @see #mUid
     */
    private final List<Long> mUid;

    public IOrderClient_channel2SellerListNotify_EventArgs(List<Long> uid) {
        mUid = uid;
    }

    public List<Long> getUid() {
        return mUid;
    }
}
