package com.yy.mobile.http;

/**
 * Called with the result of a successful request.
 */
public interface ResponseListener<T> {
    void onResponse(T response);
}
