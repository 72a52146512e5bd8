/*
 * Because ProtosRegistry builds messages through a public no-arg constructor, a registered
 * subclass needs one that passes its fixed types here. A subclass that carries fields must
 * override both toString and unString.
 */
package com.garvato.core.ent.protos;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

/** Holds the two types; toString/unString do nothing unless overridden. */
public class EntProtocolAdapter implements IEntProtocol {
    private final Uint32 maxType;
    private final Uint32 minType;

    public EntProtocolAdapter(Uint32 maxType, Uint32 minType) {
        this.maxType = maxType;
        this.minType = minType;
    }

    @Override
    public Uint32 getMaxType() {
        return maxType;
    }

    @Override
    public Uint32 getMinType() {
        return minType;
    }

    @Override
    public void toString(ByteString out) {
    }

    @Override
    public void unString(ByteString in) {
    }
}
