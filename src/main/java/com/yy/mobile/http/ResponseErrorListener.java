package com.yy.mobile.http;

/**
 * Called when a request fails.
 */
public interface ResponseErrorListener {
    void onErrorResponse(RequestError error);
}
