/*
 * Wraps one shared Gson instance. The list and map readers build a parameterized Type from the
 * given classes, so Gson produces elements of those classes instead of generic maps.
 */
package com.yy.mobile.util.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON to objects and back, over Gson. Malformed JSON throws Gson's JsonSyntaxException.
 */
public class JsonParser {

    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> List<T> parseJsonList(String json, Class<T> clz) {
        Type type = TypeToken.getParameterized(List.class, clz).getType();
        List<T> list = GSON.fromJson(json, type);
        // Gson gives null for null or empty input, so an empty mutable list is returned in that
        // case. The map reader below does the same with an empty map.
        return list == null ? new ArrayList<T>() : list;
    }

    public static <K, V> Map<K, V> parseJsonMap(String json, Class<K> keyClz, Class<V> valueClz) {
        Type type = TypeToken.getParameterized(Map.class, keyClz, valueClz).getType();
        Map<K, V> map = GSON.fromJson(json, type);
        return map == null ? new HashMap<K, V>() : map;
    }
}
