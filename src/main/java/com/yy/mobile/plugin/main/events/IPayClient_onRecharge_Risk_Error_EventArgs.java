/*
 * Immutable event carrying the text of the risk-control prompt raised during recharge, set once in
 * the constructor.
 */
package com.yy.mobile.plugin.main.events;

public final class IPayClient_onRecharge_Risk_Error_EventArgs {
    /**
     * 充值触发高风险控制策略
     * Parameters:
     * @see #mRiskErrorMsg 风控弹窗提示语
     */
    private final String mRiskErrorMsg;

    public IPayClient_onRecharge_Risk_Error_EventArgs(String riskErrorMsg) {
        mRiskErrorMsg = riskErrorMsg;
    }

    /**
     * Useage: 风控弹窗提示语
     */
    public String getRiskErrorMsg() {
        return mRiskErrorMsg;
    }
}
