/*
 * Registers the BaseConfig returned by parkourinfo() under the ParkourUnitData class key.
 */
package com.garvato.liveapi.parkour

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

/**
 * @Description: 配置文件初始化
 */
open class `ParkourUnitData$$Initializer` : PluginInitialization {
    override fun loadInto(config: MutableMap<Class<*>, BaseConfig<*>>) {
        // Map assignment, so a repeat call replaces the entry rather than adding another.
        config[ParkourUnitData::class.java] = parkourinfo()
    }
}
