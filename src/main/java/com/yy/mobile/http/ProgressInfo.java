package com.yy.mobile.http;

/**
 * Transfer progress of a request.
 */
public class ProgressInfo {
}
