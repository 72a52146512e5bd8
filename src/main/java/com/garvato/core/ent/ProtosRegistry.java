package com.garvato.core.ent;

import com.garvato.core.ent.protos.IEntProtocol;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.HashMap;
import java.util.Map;

/**
 * A registry from (max type, min type) to message class. A class's types are read from a new
 * instance of it, so every registered class needs a public no-arg constructor.
 */
public class ProtosRegistry {
    private final Map<Long, Class<? extends IEntProtocol>> classes = new HashMap<>();

    private static long key(Uint32 max, Uint32 min) {
        return (max.longValue() << 32) | min.longValue();
    }

    private static IEntProtocol create(Class<?> cls) {
        try {
            return (IEntProtocol) cls.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized void add(Class<?>... protoClasses) {
        for (Class<?> cls : protoClasses) {
            IEntProtocol proto = create(cls);
            classes.put(key(proto.getMaxType(), proto.getMinType()), (Class<? extends IEntProtocol>) cls);
        }
    }

    public synchronized Class<? extends IEntProtocol> getProtoClass(Uint32 max, Uint32 min) {
        return classes.get(key(max, min));
    }

    /** A new instance of the class registered for (max, min), or null when none is. */
    public IEntProtocol newProtoInstance(Uint32 max, Uint32 min) {
        Class<? extends IEntProtocol> cls = getProtoClass(max, min);
        return cls == null ? null : create(cls);
    }

    /** A new instance of the registered class, decoded from bytes; null when none is registered. */
    public IEntProtocol unmarshal(Uint32 max, Uint32 min, byte[] bytes) {
        IEntProtocol proto = newProtoInstance(max, min);
        if (proto != null) {
            proto.unString(new ByteString(bytes));
        }
        return proto;
    }
}
