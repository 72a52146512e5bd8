// Stand-in for the yyproto SDK's utils (com.yyproto.utils): the small collection and string helpers used.
package com.yyproto.utils;

import java.util.Collection;
import java.util.Map;

public class FP {

    public static int size(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    public static int size(Map<?, ?> m) {
        return m == null ? 0 : m.size();
    }

    public static boolean empty(CharSequence s) {
        return size(s) == 0;
    }

    public static boolean empty(Collection<?> c) {
        return size(c) == 0;
    }

    public static boolean empty(Map<?, ?> m) {
        return size(m) == 0;
    }
}
