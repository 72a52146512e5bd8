// Stand-in for the yyprotocol marshalling core (com.yy.mobile.yyprotocol.core): real little-endian marshalling.
package com.yy.mobile.yyprotocol.core;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes values in the fixed little-endian wire format: Uint16 in 2 bytes, Uint32 and int in 4,
 * Uint64 in 8; a String as a 16-bit byte length then its UTF-8 bytes (null as empty); byte[] with
 * a 16-bit length (push) or a 32-bit length (pushBytes32).
 */
public class Pack {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private void writeLE(long v, int n) {
        for (int i = 0; i < n; i++) {
            out.write((int) (v >>> (8 * i)) & 0xFF);
        }
    }

    public Pack push(Uint16 v) {
        writeLE(v.intValue(), 2);
        return this;
    }

    public Pack push(Uint32 v) {
        writeLE(v.longValue(), 4);
        return this;
    }

    public Pack push(Uint64 v) {
        writeLE(v.longValue(), 8);
        return this;
    }

    public Pack push(int v) {
        writeLE(v, 4);
        return this;
    }

    public Pack push(String s) {
        return push(s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8));
    }

    public Pack push(byte[] b) {
        writeLE(b.length, 2);
        out.write(b, 0, b.length);
        return this;
    }

    public Pack pushBytes32(byte[] b) {
        writeLE(b.length, 4);
        out.write(b, 0, b.length);
        return this;
    }

    public Pack push(Marshallable m) {
        m.marshall(this);
        return this;
    }

    public byte[] toBytes() {
        return out.toByteArray();
    }
}
