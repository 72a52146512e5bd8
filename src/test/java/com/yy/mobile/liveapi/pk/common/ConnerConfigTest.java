/*
 * Checks that ConnerConfig read through Publess has isEnable 0 by default. Once config data
 * arrives under "HalfPopupWindowWebConnerEnable" with a "conner_config" JSON entry, the parsed
 * value is used. Malformed JSON keeps the default and logs a JSONException under tag "Publess".
 * Publess.reset in tearDown clears the stored data so each test starts from the default.
 */
package com.yy.mobile.liveapi.pk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.example.configcenter.Publess;

import java.util.Collections;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConnerConfigTest {

    @After
    public void tearDown() {
        Publess.reset();
    }

    // The same call PKWebPopComponent.isWebRoundRect() makes.
    private static int isEnable() {
        return Publess.of(ConnerConfig.class).getData().isEnable();
    }

    @Test
    public void defaultUntilServerDataThenParsed() {
        // No server data yet, so the default 0 is returned.
        assertEquals(0, isEnable());
        Publess.onConfigData("HalfPopupWindowWebConnerEnable", Collections.singletonMap("conner_config", "{\"isEnable\":1}"));
        assertEquals(1, isEnable());
    }

    @Test
    public void badJsonKeepsDefaultAndIsLogged() {
        // "{isEnable" cannot be parsed as JSON.
        Publess.onConfigData("HalfPopupWindowWebConnerEnable", Collections.singletonMap("conner_config", "{isEnable"));
        assertEquals(0, isEnable());
        assertFalse(ShadowLog.getLogsForTag("Publess").isEmpty());
        // The first entry logged under "Publess" carries the JSONException.
        assertEquals(JSONException.class, ShadowLog.getLogsForTag("Publess").get(0).throwable.getClass());
    }
}
