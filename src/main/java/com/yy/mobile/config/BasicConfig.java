package com.yy.mobile.config;

import android.content.Context;

import java.io.File;

/**
 * App-wide settings the app sets up at start: its context and the directories under its files
 * dir.
 */
public class BasicConfig {

    private static final BasicConfig INSTANCE = new BasicConfig();

    private Context appContext;

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        this.appContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Root dir of the app's own files: <files dir>/yymobile.
     */
    public File getRootDir() {
        return new File(appContext.getFilesDir(), "yymobile");
    }

    /**
     * Gift animation dir: <root dir>/giftanim.
     */
    public File getGiftAnimationDir() {
        return new File(getRootDir(), "giftanim");
    }
}
