// Stand-in for the config center SDK (com.example.configcenter): a small working replacement.
// The config server cannot be had: its key/value data for a config name is handed in by the app
// (or a test, or the example) through Publess.onConfigData(name, data).
package com.example.configcenter;

import java.util.Map;

/**
 * A generated loader, named after the data class plus "$$Initializer", that puts the data
 * class's BaseConfig into the map.
 */
public interface PluginInitialization {
    void loadInto(Map<Class<?>, BaseConfig<?>> config);
}
