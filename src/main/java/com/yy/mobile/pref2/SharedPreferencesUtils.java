/*
 * Forwards to Context.getSharedPreferences, passing name and mode through unchanged.
 */
package com.yy.mobile.pref2;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the app's SharedPreferences files. */
public class SharedPreferencesUtils {

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
