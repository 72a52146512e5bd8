/*
 * Final public fields hold a result code, sender and receiver ids, a type, a count and a string
 * map. Each is copied straight from the constructor.
 */
package com.duowan.mobile.entlive.events;

import java.util.Map;

public final class IGiftClient_onSendFreeGift_EventArgs {
	public final int mResultCode;
	public final long mFromId;
	public final long mToId;
	public final int mType;
	public final int mNumber;
	/**
	 * Final stops the field being reassigned but not the map's entries from changing, and the
	 * stored map is the caller's own instance.
	 */
	public final Map<String, String> mExtend;

	public IGiftClient_onSendFreeGift_EventArgs(final int resultCode, final long fromId, final long toId, final int type,
			final int number, final Map<String, String> extend) {
		mResultCode = resultCode;
		mFromId = fromId;
		mToId = toId;
		mType = type;
		mNumber = number;
		mExtend = extend;
	}
}
