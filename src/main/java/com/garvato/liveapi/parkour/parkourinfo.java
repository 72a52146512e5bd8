/*
 * Config definition named parkourinfo under the BSS code mobyy-room; its data is parsed by
 * parkourinfo$Parser, with a new empty ParkourUnitData as the default value.
 */
package com.garvato.liveapi.parkour;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.DataParser;

public class parkourinfo extends BaseConfig<ParkourUnitData> {

    @Override
    protected ParkourUnitData defaultValue() {
        return new ParkourUnitData();
    }

    public String getBssCode() {
        return "mobyy-room";
    }

    public String getName() {
        return "parkourinfo";
    }

    public DataParser<ParkourUnitData> dataParser() {
        return new parkourinfo$Parser();
    }
}
