package com.yy.mobile.util.javascript;

/**
 * The result a JS bridge call gives back to the web page, serialised as JSON.
 */
public class ResultData {

    public int code;
    public String msg;

    public ResultData() {
    }
}
