/*
 * Abstract bridge API whose implementations show two recharge dialogs: a risk-error message and a
 * phone-binding prompt for a record id.
 */
package com.garvato.core.recharage;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

public abstract class RechargeApi extends BaseApi {

    public abstract void showRiskErrorDialog(Context context, String str);

    public abstract void showBindPhoneDialog(Activity context, String recordId);
}
