package com.garvato.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the app's cores: the app registers each implementation once, callers look it up by
 * its interface. getCore gives null for an interface that was not registered.
 */
public class CoreFactory {

    private static final Map<Class<?>, Object> CORES = new ConcurrentHashMap<>();

    public static <T> void registerCore(Class<T> clz, T core) {
        if (core == null) {
            CORES.remove(clz);
        } else {
            CORES.put(clz, core);
        }
    }

    public static <T> T getCore(Class<T> clz) {
        return clz.cast(CORES.get(clz));
    }
}
