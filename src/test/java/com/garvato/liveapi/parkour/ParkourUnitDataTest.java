/*
 * Checks how ParkourUnitData reads attentionRequestDelay from the "parkourinfo" config pushed into
 * Publess. A pushed value wins, while an empty object or malformed JSON gives the default of 5,
 * and a parse failure is logged with its exception. Publess is reset after each test so data does
 * not carry over.
 */
package com.garvato.liveapi.parkour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.configcenter.Publess;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ParkourUnitDataTest {

    @After
    public void tearDown() {
        Publess.reset();
    }

    /**
     * Pushes json under the "parkourinfo" key and reads the delay back, e.g.
     * {"attentionRequestDelay":8} gives 8.
     */
    private static int delayAfter(String json) {
        Publess.onConfigData("parkourinfo", Collections.singletonMap("parkourinfo", json));
        return Publess.of(ParkourUnitData.class).getData().getAttentionRequestDelay();
    }

    @Test
    public void dataArrivingBeforeFirstReadIsParsed() {
        assertEquals(8, delayAfter("{\"attentionRequestDelay\":8}"));
        // A later "{}" gives 5 again, so a push replaces the earlier data rather than merging with
        // it.
        assertEquals(5, delayAfter("{}"));
    }

    @Test
    public void defaultAndBadJson() {
        assertEquals(5, Publess.of(ParkourUnitData.class).getData().getAttentionRequestDelay());
        // Truncated JSON with no value after the colon.
        assertEquals(5, delayAfter("{\"attentionRequestDelay\":"));
        assertTrue(ShadowLog.getLogsForTag(ParkourUnitData.TAG).stream().anyMatch(i -> i.throwable != null));
    }
}
