/*
 * Lazily creates a single wrapper over the preferences file on the first instance() call.
 * BasicConfig's app context must be set by then. Reads go straight through, and writes are queued
 * with apply.
 */
package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

/**
 * App-wide preferences in the SharedPreferences file "CommonPref" of BasicConfig's context.
 */
public class CommonPref {

    private static volatile CommonPref sInstance;

    private final SharedPreferences pref;

    private CommonPref(SharedPreferences pref) {
        this.pref = pref;
    }

    public static CommonPref instance() {
        // This is double-checked locking. Because sInstance is volatile, other threads see the
        // fully built instance.
        if (sInstance == null) {
            synchronized (CommonPref.class) {
                if (sInstance == null) {
                    sInstance = new CommonPref(BasicConfig.getInstance().getAppContext()
                            .getSharedPreferences("CommonPref", Context.MODE_PRIVATE));
                }
            }
        }
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return pref.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk asynchronously, so a following
        // getBoolean already sees the new value.
        pref.edit().putBoolean(key, value).apply();
    }
}
