/*
 * Holds a result code, a type and a count, plus an optional string map. The two constructors
 * differ only in whether the map is set.
 */
package com.duowan.mobile.entlive.events;

import java.util.Map;

public final class IGiftClientExternal_onSendPaidGiftRsp_EventArgs {
	private final int mResult;
	private final int mType;
	private final int mNum;
	private Map<String, String> mDetailInfo;

	/**
	 * Leaves mDetailInfo null, so getDetailInfo returns null for instances built this way.
	 */
	public IGiftClientExternal_onSendPaidGiftRsp_EventArgs(int result, int type, int num) {
		mResult = result;
		mType = type;
		mNum = num;
	}
	public IGiftClientExternal_onSendPaidGiftRsp_EventArgs(int result, int type, int num, Map<String, String> detailInfo) {
		mResult = result;
		mType = type;
		mNum = num;
		mDetailInfo = detailInfo;
	}

	public int getResult() {
		return mResult;
	}

	public int getType() {
		return mType;
	}

	public int getNum() {
		return mNum;
	}

	/**
	 * Returns the map reference stored by the constructor, so changes to its entries are shared
	 * with the caller that supplied it.
	 */
	public Map<String, String> getDetailInfo() {
		return mDetailInfo;
	}
}
