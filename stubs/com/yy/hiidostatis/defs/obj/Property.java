// Stand-in for the Hiido statistics SDK (com.yy.hiidostatis): the key/value properties of one
// statistics event.
package com.yy.hiidostatis.defs.obj;

import java.util.LinkedHashMap;
import java.util.Map;

public class Property {

    private final Map<String, String> mValues = new LinkedHashMap<>();

    public Property() {
    }

    public void putString(String key, String value) {
        mValues.put(key, value);
    }

    public Map<String, String> getValues() {
        return mValues;
    }
}
