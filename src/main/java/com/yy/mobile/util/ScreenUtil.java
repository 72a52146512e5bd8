/*
 * Each call looks up resources afresh, so the metrics follow whichever context BasicConfig holds
 * at that moment. The pixel methods go through the singleton, while the status bar height is
 * static.
 */
package com.yy.mobile.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.yy.mobile.config.BasicConfig;

/**
 * Screen metrics of the app context (BasicConfig), or of the system when none is set yet.
 */
public class ScreenUtil {

    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    private static Resources res() {
        Context context = BasicConfig.getInstance().getAppContext();
        // Uses system resources until an app context has been set.
        return context != null ? context.getResources() : Resources.getSystem();
    }

    private static DisplayMetrics metrics() {
        return res().getDisplayMetrics();
    }

    public int dip2px(int dip) {
        // Rounds to the nearest pixel for a non-negative dip. For example, 10 dip at density 2.75
        // gives 27.5 plus 0.5, which is 28.
        return (int) (dip * metrics().density + 0.5f);
    }

    public int getWidthPixels() {
        return metrics().widthPixels;
    }

    public int getHeightPixels() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = res();
        // Looks up the framework dimen by name. An id of 0 means the dimen was not found, and the
        // height then comes out as 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
