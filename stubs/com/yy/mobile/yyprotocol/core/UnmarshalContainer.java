// Stand-in for the yyprotocol marshalling core (com.yy.mobile.yyprotocol.core): real little-endian marshalling.
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Reads the containers {@link MarshalContainer} writes, into the given container. */
public class UnmarshalContainer {

    public static void unmarshalMapStringString(Unpack up, Map<String, String> map) {
        long n = up.popUint32().longValue();
        for (long i = 0; i < n; i++) {
            String key = up.popString();
            map.put(key, up.popString());
        }
    }

    public static <T extends Marshallable> void unmarshalColMarshallable(Unpack up, Collection<T> col, Class<T> cls) {
        long n = up.popUint32().longValue();
        for (long i = 0; i < n; i++) {
            T item;
            try {
                item = cls.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("cannot create " + cls.getName(), e);
            }
            item.unmarshall(up);
            col.add(item);
        }
    }

    public static void unmarshalColMapStringString(Unpack up, Collection<Map<String, String>> col) {
        long n = up.popUint32().longValue();
        for (long i = 0; i < n; i++) {
            Map<String, String> m = new HashMap<>();
            unmarshalMapStringString(up, m);
            col.add(m);
        }
    }

    public static void unmarshalMapUint16Bytes(Unpack up, Map<Uint16, byte[]> map) {
        long n = up.popUint32().longValue();
        for (long i = 0; i < n; i++) {
            Uint16 key = up.popUint16();
            map.put(key, up.popBytes());
        }
    }
}
