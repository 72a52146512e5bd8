/*
 * Keeps one boolean in a private SharedPreferences file. isOpenPlus reads it and gives false until
 * setOpenPlus has stored a value.
 */
package com.garvato.core.utils;

import android.content.Context;

/**
 * Whether the public-message "plus" mode is open, kept in the app's preferences.
 */
public class PublicMessagePlusManager {

    private static final String PREF = "PublicMessagePlusManager";
    private static final String KEY_OPEN = "open_plus";

    public static boolean isOpenPlus(Context context) {
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getBoolean(KEY_OPEN, false);
    }

    public static void setOpenPlus(Context context, boolean open) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after already sees the new value.
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit().putBoolean(KEY_OPEN, open).apply();
    }
}
