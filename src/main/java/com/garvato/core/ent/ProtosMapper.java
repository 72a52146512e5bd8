package com.garvato.core.ent;

import com.garvato.core.ent.protos.IEntProtocol;
import com.yy.mobile.yyprotocol.core.Uint32;

/** The app-wide registry of ent message classes, keyed by (max type, min type). */
public class ProtosMapper {
    private static final ProtosRegistry REGISTRY = new ProtosRegistry();

    public static void add(Class<?>... protoClasses) {
        REGISTRY.add(protoClasses);
    }

    public static Class<? extends IEntProtocol> getProtoClass(Uint32 max, Uint32 min) {
        return REGISTRY.getProtoClass(max, min);
    }

    public static IEntProtocol unmarshal(Uint32 max, Uint32 min, byte[] bytes) {
        return REGISTRY.unmarshal(max, min, bytes);
    }
}
