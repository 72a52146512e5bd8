package com.yy.mobile.small;

import android.content.Context;
import android.content.Intent;

import com.yy.mobile.config.BasicConfig;

/**
 * Hands an intent on to the app's plugins: it is sent as a broadcast on the app context (or on
 * the given context), which the plugins' receivers get.
 */
public class SmallProxy {

    public static void startAction(Intent intent, Context context) {
        Context target = context != null ? context : BasicConfig.getInstance().getAppContext();
        target.sendBroadcast(intent);
    }
}
