/*
 * Each emptiness check treats null as empty, and each size treats null as zero. Callers can test
 * or count a possibly-null string, collection or map without a separate null guard.
 */
package com.yy.mobile.util;

import java.util.Collection;
import java.util.Map;

/**
 * Small null-safe helpers over strings and collections.
 */
public class FP {

    public static boolean empty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean empty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean empty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    public static int size(Map<?, ?> m) {
        return m == null ? 0 : m.size();
    }
}
