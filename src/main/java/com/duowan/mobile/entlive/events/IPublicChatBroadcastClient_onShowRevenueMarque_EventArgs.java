/*
 * Wraps one final boolean, set in the constructor and read back through getIsShow.
 */
package com.duowan.mobile.entlive.events;

public final class IPublicChatBroadcastClient_onShowRevenueMarque_EventArgs {
	private final boolean mIsShow;

	public IPublicChatBroadcastClient_onShowRevenueMarque_EventArgs(boolean isShow) {
		mIsShow = isShow;
	}

	public boolean getIsShow() {
		return mIsShow;
	}
}
