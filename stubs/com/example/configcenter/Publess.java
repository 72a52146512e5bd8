// Stand-in for the config center SDK (com.example.configcenter): a small working replacement.
// The config server cannot be had: its key/value data for a config name is handed in by the app
// (or a test, or the example) through Publess.onConfigData(name, data).
package com.example.configcenter;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/** Finds each data class's config through its $$Initializer and hands it the server's data. */
public class Publess {
    private static final Gson GSON = new Gson();
    private static final Logger LOGGER = new Logger();
    private static final Map<Class<?>, BaseConfig<?>> CONFIGS = new HashMap<>();
    private static final Map<String, Map<String, String>> RECEIVED = new HashMap<>();

    public static Gson gson() {
        return GSON;
    }

    public static Logger logger() {
        return LOGGER;
    }

    /** The config of a data class, loaded by the class's $$Initializer on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> BaseConfig<T> of(Class<T> dataClass) {
        BaseConfig<?> config = CONFIGS.get(dataClass);
        if (config == null) {
            Map<Class<?>, BaseConfig<?>> loaded = new HashMap<>();
            try {
                Class<?> init = Class.forName(dataClass.getName() + "$$Initializer");
                ((PluginInitialization) init.newInstance()).loadInto(loaded);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no config initializer for " + dataClass.getName(), e);
            }
            for (Map.Entry<Class<?>, BaseConfig<?>> e : loaded.entrySet()) {
                if (!CONFIGS.containsKey(e.getKey())) {
                    CONFIGS.put(e.getKey(), e.getValue());
                    Map<String, String> data = RECEIVED.get(e.getValue().getName());
                    if (data != null) {
                        e.getValue().onData(data);
                    }
                }
            }
            config = CONFIGS.get(dataClass);
        }
        return (BaseConfig<T>) config;
    }

    /**
     * The one call through which the config server's key/value map for a config name arrives.
     * Configs already loaded parse it at once; others when they are loaded.
     */
    public static synchronized void onConfigData(String name, Map<String, String> data) {
        RECEIVED.put(name, data);
        for (BaseConfig<?> config : CONFIGS.values()) {
            if (name.equals(config.getName())) {
                config.onData(data);
            }
        }
    }

    /** Forgets the loaded configs and the data received. */
    public static synchronized void reset() {
        CONFIGS.clear();
        RECEIVED.clear();
    }

    public static class Logger {
        private static final String TAG = "Publess";

        public void e(Throwable t) {
            Log.e(TAG, String.valueOf(t), t);
        }
    }
}
