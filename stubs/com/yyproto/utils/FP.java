// Stand-in for the yyproto SDK's utils (com.yyproto.utils): the small collection and string helpers used.
package com.yyproto.utils;

public class FP {

    public static int size(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    public static boolean empty(CharSequence s) {
        return size(s) == 0;
    }
}
