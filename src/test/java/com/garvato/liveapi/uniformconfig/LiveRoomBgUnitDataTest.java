/*
 * Checks LiveRoomBgUnitData, the "liveroombg" config held by Publess. Each of six keyed objects
 * parses into a BgInfo whose topBgUrl is read, and an unknown key does not stop parsing. Malformed
 * JSON leaves the fields at their null default and logs the exception. Publess is reset after each
 * test.
 */
package com.garvato.liveapi.uniformconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import com.example.configcenter.Publess;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomBgUnitDataTest {

    @After
    public void tearDown() {
        Publess.reset();
    }

    private static LiveRoomBgUnitData data() {
        return Publess.of(LiveRoomBgUnitData.class).getData();
    }

    private static void send(String json) {
        Publess.onConfigData("liveroombg", Collections.singletonMap("liveroombg", json));
    }

    @Test
    public void sixBackgroundsParsed() {
        // Before any config arrives, each background is null.
        assertNull(data().getTeamPkInfo());
        StringBuilder json = new StringBuilder("{");
        String[] keys = {"luckyZoneInfo", "teamPkInfo", "channelPkInfo", "hotPowerInfo", "maskedPKInfo", "happyRunPKInfo"};
        for (String k : keys) {
            json.append('"').append(k).append("\":{\"topBgUrl\":\"http://bg/").append(k).append("\"},");
        }
        // The trailing "x":0 closes the JSON after the last comma and adds an unknown key.
        send(json.append("\"x\":0}").toString());
        LiveRoomBgUnitData d = data();
        // Same order as keys, so got[i] must carry the url built from keys[i].
        LiveRoomBgInfo.BgInfo[] got = {d.getLuckyZoneInfo(), d.getTeamPkInfo(), d.getChannelPkInfo(),
                d.getHotPowerInfo(), d.getMaskedPKInfo(), d.getHappyRunPKInfo()};
        for (int i = 0; i < keys.length; i++) {
            assertEquals("http://bg/" + keys[i], got[i].topBgUrl);
        }
    }

    @Test
    public void badJsonKeepsDefaultAndIsLogged() {
        // An unterminated array inside teamPkInfo makes parsing fail.
        send("{\"teamPkInfo\":[");
        assertNull(data().getTeamPkInfo());
        assertTrue(ShadowLog.getLogsForTag(LiveRoomBgUnitData.TAG).stream().anyMatch(i -> i.throwable != null));
    }
}
