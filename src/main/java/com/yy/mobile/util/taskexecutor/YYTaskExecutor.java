/*
 * Posts tasks to a handler on the main looper. They run later, in posting order, even when posted
 * from the main thread.
 */
package com.yy.mobile.util.taskexecutor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public class YYTaskExecutor {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void postToMainThread(Runnable task) {
        MAIN_HANDLER.post(task);
    }
}
