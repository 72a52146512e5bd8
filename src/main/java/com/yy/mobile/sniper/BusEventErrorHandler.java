package com.yy.mobile.sniper;

import com.yy.mobile.util.log.MLog;

/**
 * Receives what a @BusEvent handler throws, so one failing handler does not break the bus.
 */
public class BusEventErrorHandler {

    private static final String TAG = "BusEventErrorHandler";

    public static void handleThrow(Object target, String method, Object event, Throwable t) {
        MLog.error(TAG, "bus event handler " + (target == null ? "null" : target.getClass().getName())
                + "." + method + "(" + event + ") threw", t);
    }
}
