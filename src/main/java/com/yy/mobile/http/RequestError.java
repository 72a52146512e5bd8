/*
 * Checked exception for a request failure, with an optional underlying cause.
 */
package com.yy.mobile.http;

/**
 * Failure of a request.
 */
public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }

    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
