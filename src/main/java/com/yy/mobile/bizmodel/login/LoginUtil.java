package com.yy.mobile.bizmodel.login;

/**
 * The logged-in user, as the app sets it (uid 0 = not logged in).
 */
public class LoginUtil {

    private static volatile long sUid;

    public static void setUid(long uid) {
        sUid = uid;
    }

    public static long getUid() {
        return sUid;
    }

    public static boolean isLogined() {
        return sUid > 0;
    }
}
