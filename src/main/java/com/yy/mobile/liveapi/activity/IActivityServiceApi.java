/*
 * Abstract API with one entry point that opens recharge from a context, flagged by whether the
 * call came from live.
 */
package com.yy.mobile.liveapi.activity;

import android.content.Context;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

public abstract class IActivityServiceApi extends BaseApi {
    public abstract void toRechargeActivity(Context context, boolean fromLive);
}
