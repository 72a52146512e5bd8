/*
 * Lazily creates one registry per service app id. The first lookup of an id stores a new empty
 * registry, and later lookups return that same instance; the method is synchronized because the
 * map is a plain HashMap.
 */
package com.garvato.core.ent.v2;

import com.garvato.core.ent.ProtosRegistry;

import java.util.HashMap;
import java.util.Map;

/** One registry of ent message classes per service app id. */
public class ProtosMapperV2 extends ProtosRegistry {
    private static final Map<Integer, ProtosMapperV2> INSTANCES = new HashMap<>();

    public static synchronized ProtosMapperV2 getInstanceByServiceApp(int serviceApp) {
        ProtosMapperV2 mapper = INSTANCES.get(serviceApp);
        if (mapper == null) {
            mapper = new ProtosMapperV2();
            INSTANCES.put(serviceApp, mapper);
        }
        return mapper;
    }
}
