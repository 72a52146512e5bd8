// Stand-in for the config center SDK (com.example.configcenter): a small working replacement.
// The config server cannot be had: its key/value data for a config name is handed in by the app
// (or a test, or the example) through Publess.onConfigData(name, data).
package com.example.configcenter;

import java.util.Map;

/** Turns the config server's key/value map for one config into its data object. */
public interface DataParser<T> {
    T parse(Map<String, String> data);
}
