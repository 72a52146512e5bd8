// Stand-in for the config center SDK (com.example.configcenter): a small working replacement.
// The config server cannot be had: its key/value data for a config name is handed in by the app
// (or a test, or the example) through Publess.onConfigData(name, data).
package com.example.configcenter;

import java.util.Map;

/**
 * One config entry: gives defaultValue() until the server's data for getName() arrives, then
 * the data parsed by its own dataParser().
 */
public abstract class BaseConfig<T> {
    private volatile T data;

    protected abstract T defaultValue();

    public abstract String getBssCode();

    public abstract String getName();

    public abstract DataParser<T> dataParser();

    public T getData() {
        T current = data;
        if (current == null) {
            current = defaultValue();
            data = current;
        }
        return current;
    }

    /** Parses the server's key/value map and keeps the result; a parser throw keeps the old data. */
    public void onData(Map<String, String> raw) {
        try {
            T parsed = dataParser().parse(raw);
            if (parsed != null) {
                data = parsed;
            }
        } catch (RuntimeException e) {
            Publess.logger().e(e);
        }
    }
}
