/*
 * Builds LiveRoomBgUnitData from the config map by handing the liveroombg entry to
 * parseLiveRoomBgUnitData; a missing entry returns the freshly constructed, unparsed object
 * instead of null.
 */
package com.garvato.liveapi.uniformconfig;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

public class liveroombg$Parser implements DataParser<LiveRoomBgUnitData>{
    @Override
    public LiveRoomBgUnitData parse(Map<String, String> data) {
        Publess.gson();
        LiveRoomBgUnitData units = new LiveRoomBgUnitData();

        String liveroombgString = data.get("liveroombg");
        if (liveroombgString != null) {
            units.parseLiveRoomBgUnitData(liveroombgString);
        }
        return units;
    }
}
