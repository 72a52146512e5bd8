/*
 * Config definition named liveroombg under the BSS code mobyy-room; its data is parsed by
 * liveroombg$Parser, with a new empty LiveRoomBgUnitData as the default value.
 */
package com.garvato.liveapi.uniformconfig;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.DataParser;

public class liveroombg extends BaseConfig<LiveRoomBgUnitData> {
    @Override
    protected LiveRoomBgUnitData defaultValue() {
        return new LiveRoomBgUnitData();
    }

    public String getBssCode() {
        return "mobyy-room";
    }

    public String getName() {
        return "liveroombg";
    }

    public DataParser<LiveRoomBgUnitData> dataParser() {
        return new liveroombg$Parser();
    }
}
