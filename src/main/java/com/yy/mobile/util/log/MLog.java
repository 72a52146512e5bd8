/*
 * Every level method sends the message through format and passes the trailing Throwable, if there
 * is one, to the matching Log call. The two extra error overloads skip formatting entirely.
 */
package com.yy.mobile.util.log;

import android.util.Log;

/**
 * Project log facade over android.util.Log. Messages with arguments are formatted with
 * String.format; a Throwable given as the last argument is logged with its stack trace.
 */
public class MLog {

    private static String format(String msg, Object... args) {
        if (msg == null) return "null";
        // With no arguments the message is logged as is, so a literal '%' needs no escaping.
        if (args == null || args.length == 0) return msg;
        try {
            return String.format(msg, args);
        } catch (Exception e) {
            // A pattern that does not fit its arguments falls back to the raw message instead of
            // throwing.
            return msg;
        }
    }

    private static Throwable lastThrowable(Object... args) {
        // A trailing Throwable still counts as a format argument, so it can also fill a %s in the
        // message.
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            return (Throwable) args[args.length - 1];
        }
        return null;
    }

    public static void debug(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args), lastThrowable(args));
    }

    public static void info(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args), lastThrowable(args));
    }

    public static void warn(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args), lastThrowable(args));
    }

    public static void error(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args), lastThrowable(args));
    }

    /**
     * Java picks this overload over the varargs one when the third argument is statically a
     * Throwable, and the message is then not formatted.
     */
    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void error(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }
}
