/*
 * Final public fields hold a result code, a type and a count, set once in the constructor.
 */
package com.duowan.mobile.entlive.events;

public final class IGiftClient_onSendPaidGift_EventArgs {
	public final int mResultCode;
	public final int mType;
	public final int mNumber;

	public IGiftClient_onSendPaidGift_EventArgs(final int resultCode, final int type, final int number) {
		mResultCode = resultCode;
		mType = type;
		mNumber = number;
	}
}
