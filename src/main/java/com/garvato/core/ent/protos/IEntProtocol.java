package com.garvato.core.ent.protos;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

/** One ent message: its (max, min) type pair, its encoding (toString) and decoding (unString). */
public interface IEntProtocol {
    Uint32 getMaxType();

    Uint32 getMinType();

    void toString(ByteString out);

    void unString(ByteString in);
}
