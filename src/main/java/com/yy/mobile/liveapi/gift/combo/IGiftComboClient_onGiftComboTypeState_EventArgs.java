/*
 * Immutable event payload that pairs a show flag with a gift combo type. Both are fixed by the
 * constructor and read through public final fields.
 */
package com.yy.mobile.liveapi.gift.combo;

public final class IGiftComboClient_onGiftComboTypeState_EventArgs {

    public IGiftComboClient_onGiftComboTypeState_EventArgs(final boolean show, final GiftComboType giftComboType) {
        mShow = show;
        mGiftComboType = giftComboType;
    }

    public final boolean mShow;
    public final GiftComboType mGiftComboType;
}
