package com.yy.mobile.ylink.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the APIs the app implements: the app registers each once, callers look it up by
 * its class. getApi gives null for a class that was not registered.
 */
public class CoreApiManager {

    private static final CoreApiManager INSTANCE = new CoreApiManager();

    private final Map<Class<?>, Object> apis = new ConcurrentHashMap<>();

    public static CoreApiManager getInstance() {
        return INSTANCE;
    }

    public <T> void registerApi(Class<T> clz, T api) {
        if (api == null) {
            apis.remove(clz);
        } else {
            apis.put(clz, api);
        }
    }

    public <T> T getApi(Class<T> clz) {
        return clz.cast(apis.get(clz));
    }
}
