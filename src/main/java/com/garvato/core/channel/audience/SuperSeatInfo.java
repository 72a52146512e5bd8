package com.garvato.core.channel.audience;

import com.duowan.mobile.basemedia.api.channel.audience.AudienceInfo;

public class SuperSeatInfo extends AudienceInfo{
	/**
	 * Negative marker ids. Each constant must stay distinct from the other.
	 */
	public static int SUPER_SEAT_TEXT_ID = -3;
	public static int SUPER_SEAT_AUDIENCE_TEXT_ID = -4;

	/**
	 * 正常时,honour 为荣誉值, showInChn = 0,
	 * 抢座置顶时(add super seat)，showInChn = 1
	 * 取消抢置顶时 (remove super seat)showInChn = 2
	 */
	public int showInChn;
	/**
	 * By the comment above, honour is meaningful only while showInChn is 0.
	 */
	public long honour;
	public int showTime;
	public String jifen;

}
