package com.yy.mobile.util;

public class StringUtils {

    /**
     * Parses a decimal int; null, blank or non-numeric text gives 0.
     */
    public static int safeParseInt(String s) {
        if (s == null) return 0;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
