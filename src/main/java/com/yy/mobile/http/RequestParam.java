package com.yy.mobile.http;

/**
 * Parameters of an HTTP request.
 */
public class RequestParam {
}
