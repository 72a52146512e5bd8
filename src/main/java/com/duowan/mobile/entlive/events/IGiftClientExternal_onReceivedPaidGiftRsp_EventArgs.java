/*
 * Holds five values set once by the constructor and never changed: two int codes, two long ids and
 * a string. Getters return them, and toString prints them all.
 */
package com.duowan.mobile.entlive.events;

public final class IGiftClientExternal_onReceivedPaidGiftRsp_EventArgs {
    private final int mType;
    private final int mNum;
    private final long from;
    private final long to;
    private final String ofRandomSeed;

    public long getFrom() {
        return from;
    }

    public long getTo() {
        return to;
    }

    public int getType() {
        return mType;
    }

    public int getNum() {
        return mNum;
    }

    public String getOfRandomSeed() {
        return ofRandomSeed;
    }

    public IGiftClientExternal_onReceivedPaidGiftRsp_EventArgs(int type, int num, long from, long to, String ofRandomSeed) {
        mType = type;
        mNum = num;
        this.from = from;
        this.to = to;
        this.ofRandomSeed = ofRandomSeed;
    }

	@Override
	public String toString() {
		// Lists every field under its field name rather than its getter name. Only the string
		// value is wrapped in single quotes. A null seed prints inside the quotes, for example
		// ofRandomSeed='null'.
		return "IGiftClientExternal_onReceivedPaidGiftRsp_EventArgs{" +
				"mType=" + mType +
				", mNum=" + mNum +
				", from=" + from +
				", to=" + to +
				", ofRandomSeed='" + ofRandomSeed + '\'' +
				'}';
	}
}
