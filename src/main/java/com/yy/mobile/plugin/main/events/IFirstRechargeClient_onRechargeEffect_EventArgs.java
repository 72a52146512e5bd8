/*
 * Immutable event naming a recharge effect type and whether the user has the cherish medal, both
 * fixed at construction.
 */
package com.yy.mobile.plugin.main.events;

public final class IFirstRechargeClient_onRechargeEffect_EventArgs {
    /**
     * Parameters:
     * @see #mType 特效类型
     * @see #mHasCherishMedal 是否有珍爱勋章
     */
    private final String mType;
    private final boolean mHasCherishMedal;

    /**
     * Values are stored unchecked, so a null type passes straight through to getType.
     */
    public IFirstRechargeClient_onRechargeEffect_EventArgs(String type, boolean hasCherishMedal) {
        mType = type;
        mHasCherishMedal = hasCherishMedal;
    }

    /**
     * Useage: 特效类型
     */
    public String getType() {
        return mType;
    }

    /**
     * Useage: 是否有珍爱勋章
     */
    public boolean getHasCherishMedal() {
        return mHasCherishMedal;
    }
}
