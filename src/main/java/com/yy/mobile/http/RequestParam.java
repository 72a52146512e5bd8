package com.yy.mobile.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters of an HTTP request.
 */
public class RequestParam {
    private final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
