package com.garvato.core;

public class LinkUriProvider {
    /** Base of share links; ShareUtil appends "topSid/subSid/fid/uid?params". */
    public static String BASIC_FUNCTION_SHARE_URL = "https://share.example/";
}
