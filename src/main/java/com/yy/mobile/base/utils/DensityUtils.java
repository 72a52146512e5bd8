package com.yy.mobile.base.utils;

import android.content.res.Resources;

public class DensityUtils {

    /**
     * dp to px at the system display density.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
