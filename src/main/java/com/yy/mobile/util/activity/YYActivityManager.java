package com.yy.mobile.util.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The current (resumed) activity, as the app's activities report it.
 */
public class YYActivityManager {

    private static WeakReference<Activity> sCurrent = new WeakReference<>(null);

    public static void setCurrentActivity(Activity activity) {
        sCurrent = new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return sCurrent.get();
    }
}
