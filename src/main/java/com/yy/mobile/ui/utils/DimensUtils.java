/*
 * Converts a size in sp to pixels through TypedValue, which applies both the display density and
 * the user's font scale.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.util.TypedValue;

public class DimensUtils {

    public static float sp2pixel(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
