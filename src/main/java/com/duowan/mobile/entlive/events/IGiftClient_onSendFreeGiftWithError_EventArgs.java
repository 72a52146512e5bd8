/*
 * Final public fields hold a result code, sender and receiver ids, a type, a count, two string
 * maps and an error message. All are assigned once from the constructor arguments.
 */
package com.duowan.mobile.entlive.events;

import java.util.Map;

public final class IGiftClient_onSendFreeGiftWithError_EventArgs {
	public final int mResultCode;
	public final long mFromId;
	public final long mToId;
	public final int mType;
	public final int mNumber;
	public final Map<String, String> mExtend;
	public final Map<String, String> mDetailInfo;
	public final String mErrorMsg;

	/**
	 * Both maps are stored by reference, so later edits to the caller's maps show through mExtend
	 * and mDetailInfo. Null arguments are kept as null.
	 */
	public IGiftClient_onSendFreeGiftWithError_EventArgs(final int resultCode, final long fromId, final long toId, final int type,
			final int number, Map<String, String> extend,
			final Map<String, String> detailInfo, final String errorMsg) {
		mResultCode = resultCode;
		mFromId = fromId;
		mToId = toId;
		mType = type;
		mNumber = number;
		this.mExtend = extend;
		this.mDetailInfo = detailInfo;
		this.mErrorMsg = errorMsg;
	}
}
