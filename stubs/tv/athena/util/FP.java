// Stand-in for athena utils (tv.athena.util.FP): null-safe emptiness checks.
package tv.athena.util;

public class FP {

    public static boolean empty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
