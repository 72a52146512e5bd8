/*
 * Puts the config object built by liveroombg() into the given map, keyed by LiveRoomBgUnitData's
 * class.
 */
package com.garvato.liveapi.uniformconfig

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `LiveRoomBgUnitData$$Initializer` : PluginInitialization{
    override fun loadInto(config: MutableMap<Class<out Any>, BaseConfig<out Any>?>) {
        config[LiveRoomBgUnitData::class.java] = liveroombg()
    }
}
