/*
 * Twelve public, non-final fields are copied one for one from the constructor arguments. Nothing
 * is checked or derived, and any holder may overwrite a field afterwards.
 */
package com.duowan.mobile.entlive.events;

public final class IGiftClient_onGiftComboInfoNotify_EventArgs {
	public long topch;
	public long subch;
	public long fromid;// 送礼人ID
	public long toid;// 受礼人ID
	public int type;// 礼物类型
	public int num;// 发送礼物数
	public int comboNums;
	public int nextComboNums;
	public int nextComboLevel;
	/**
	 * An int, not a boolean, so the constructor stores whatever number it is given without mapping
	 * it to true or false.
	 */
	public int shouldShow;
	public long timestamp;
	/**
	 * The last constructor argument goes straight here.
	 */
	public boolean isSpecialBC;

	public IGiftClient_onGiftComboInfoNotify_EventArgs(long topch, long subch,
			long fromid, long toid, int type, int num, int comboNums,
			int nextComboNums, int nextComboLevel, int shouldShow,
			long timestamp, boolean isSpecialBC) {
		this.topch = topch;
		this.subch = subch;
		this.fromid = fromid;
		this.toid = toid;
		this.type = type;
		this.num = num;
		this.comboNums = comboNums;
		this.nextComboNums = nextComboNums;
		this.nextComboLevel = nextComboLevel;
		this.shouldShow = shouldShow;
		this.timestamp = timestamp;
		this.isSpecialBC = isSpecialBC;
	}
}
