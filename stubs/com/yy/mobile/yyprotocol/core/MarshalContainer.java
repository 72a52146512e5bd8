// Stand-in for the yyprotocol marshalling core (com.yy.mobile.yyprotocol.core): real little-endian marshalling.
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.Map;

/** Containers are written as a Uint32 count followed by their elements. */
public class MarshalContainer {

    public static void marshalMapStringString(Pack pack, Map<String, String> map) {
        pack.push(new Uint32(map.size()));
        for (Map.Entry<String, String> e : map.entrySet()) {
            pack.push(e.getKey());
            pack.push(e.getValue());
        }
    }

    public static void marshalColMarshallable(Pack pack, Collection<? extends Marshallable> col) {
        pack.push(new Uint32(col.size()));
        for (Marshallable m : col) {
            m.marshall(pack);
        }
    }

    public static void marshalColUint32(Pack pack, Collection<Uint32> col) {
        pack.push(new Uint32(col.size()));
        for (Uint32 v : col) {
            pack.push(v);
        }
    }

    public static void marshalColMapStringString(Pack pack, Collection<? extends Map<String, String>> col) {
        pack.push(new Uint32(col.size()));
        for (Map<String, String> m : col) {
            marshalMapStringString(pack, m);
        }
    }

    public static void marshalMapUint16Bytes(Pack pack, Map<Uint16, byte[]> map) {
        pack.push(new Uint32(map.size()));
        for (Map.Entry<Uint16, byte[]> e : map.entrySet()) {
            pack.push(e.getKey());
            pack.push(e.getValue());
        }
    }
}
