/*
 * Builds ParkourUnitData from the config map by handing the parkourinfo entry to
 * parseParkourUnitData; a missing entry returns the freshly constructed, unparsed ParkourUnitData
 * instead of null.
 */
package com.garvato.liveapi.parkour;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

public class parkourinfo$Parser implements DataParser<ParkourUnitData>{
    @Override
    public ParkourUnitData parse(Map<String, String> data) {
        Publess.gson();
        ParkourUnitData units = new ParkourUnitData();

        String parkourinfoString = data.get("parkourinfo");
        if (parkourinfoString != null) {
            units.parseParkourUnitData(parkourinfoString);
        }
        return units;
    }
}
