/*
 * Registers a HalfPopupWindowWebConnerEnable instance under the ConnerConfig class key whenever
 * the config center calls loadInto with its map.
 */
package com.yy.mobile.liveapi.pk.common

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `ConnerConfig$$Initializer` : PluginInitialization {
    override fun loadInto(config: MutableMap<Class<*>, BaseConfig<*>>) {
        config[ConnerConfig::class.java] = HalfPopupWindowWebConnerEnable()
    }
}
