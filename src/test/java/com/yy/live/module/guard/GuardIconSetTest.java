/*
 * Checks GuardIconSet.Companion in two ways. Levels 1 to 3 give non-zero icon, background and
 * cover resources plus a drawable, while 0 and 4 give 0 and null. convertToGuardLevel reads a
 * level from a string map, preferring key "6013" and otherwise using the flags "6010" and "6011".
 */
package com.yy.live.module.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.yy.mobile.config.BasicConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuardIconSetTest {
    private static final GuardIconSet.Companion G = GuardIconSet.Companion;

    @Test
    public void levelsGiveIconsElseNothing() {
        // getIconDrawable is checked below, so the shared app context is set first.
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        for (int level = 1; level <= 3; level++) {
            assertNotEquals(0, G.getIconResId(level));
            assertNotEquals(0, G.getBgResId(level));
            assertNotEquals(0, G.getRtCoverId(level));
            assertNotNull(G.getIconDrawable(level));
        }
        for (int level : new int[]{0, 4}) {
            // Resource ids are not negative, so a sum of 0 means all three are 0.
            assertEquals(0, G.getIconResId(level) + G.getBgResId(level) + G.getRtCoverId(level));
            assertNull(G.getIconDrawable(level));
        }
    }

    private static int level(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Pairs of key and value; an odd count would throw ArrayIndexOutOfBoundsException at kv[i
        // + 1].
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return G.convertToGuardLevel(m);
    }

    @Test
    public void newKeyFirstThenLegacyFlags() {
        // "6013" = "3" gives 3 even though the flag "6011" is set.
        assertEquals(3, level("6013", "3", "6011", "1"));
        // A non-numeric "6013" gives 0, not -1.
        assertEquals(0, level("6013", "x"));
        // An empty "6013" falls back to the flags; here "6011" = "1" gives 2.
        assertEquals(2, level("6013", "", "6010", "1", "6011", "1"));
        assertEquals(1, level("6010", "1", "6011", "0"));
        // With no keys at all the result is -1.
        assertEquals(-1, level());
        // An empty "6011" acts like "0" or no value, leaving "6010" = "1" to give 1.
        assertEquals(1, level("6010", "1", "6011", ""));
        assertEquals(-1, level("6010", "x"));
    }
}
