package com.yy.mobile.http;

/**
 * Called as a request's body is transferred.
 */
public interface ProgressListener {
    void onProgress(ProgressInfo info);
}
