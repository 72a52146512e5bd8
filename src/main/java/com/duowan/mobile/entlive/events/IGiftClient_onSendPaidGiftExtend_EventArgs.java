/*
 * Final public fields hold a result code, sender and receiver ids, a type, a count and a string
 * map. All are assigned once in the constructor without checks.
 */
package com.duowan.mobile.entlive.events;

import java.util.Map;

public final class IGiftClient_onSendPaidGiftExtend_EventArgs {
	public final int mResultCode;
	public final long mFromId;
	public final long mToId;
	public final int mType;
	public final int mNumber;
	public final Map<String, String> mExtend;

	public IGiftClient_onSendPaidGiftExtend_EventArgs(final int resultCode, final long fromId, final long toId, final int type,
			final int number, final Map<String, String> extend) {

		mResultCode = resultCode;
		mFromId = fromId;
		mToId = toId;
		mType = type;
		mNumber = number;
		// The map is kept by reference, so entry changes made by either side are visible to both.
		this.mExtend = extend;
	}
}
