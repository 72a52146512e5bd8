package com.yy.mobile.share;

/**
 * A share target platform.
 */
public abstract class BasePlatform {

    /**
     * What is shared through a platform.
     */
    public static class ShareParams {
    }
}
