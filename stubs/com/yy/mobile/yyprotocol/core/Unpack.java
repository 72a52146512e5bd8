// Stand-in for the yyprotocol marshalling core (com.yy.mobile.yyprotocol.core): real little-endian marshalling.
package com.yy.mobile.yyprotocol.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads values written by {@link Pack}, in the same order. Popping past the end throws
 * {@link UnpackException}.
 */
public class Unpack {
    private final ByteBuffer buffer;

    public Unpack(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    private void need(int n) {
        if (buffer.remaining() < n) {
            throw new UnpackException("need " + n + " bytes, " + buffer.remaining() + " left");
        }
    }

    public Uint16 popUint16() {
        need(2);
        return new Uint16(buffer.getShort() & 0xFFFF);
    }

    public Uint32 popUint32() {
        need(4);
        return new Uint32(buffer.getInt());
    }

    public Uint64 popUint64() {
        need(8);
        return new Uint64(buffer.getLong());
    }

    public int popInt() {
        need(4);
        return buffer.getInt();
    }

    public byte[] popBytes() {
        need(2);
        return popN(buffer.getShort() & 0xFFFF);
    }

    public byte[] popBytes32() {
        need(4);
        return popN(buffer.getInt());
    }

    public String popString() {
        return new String(popBytes(), StandardCharsets.UTF_8);
    }

    private byte[] popN(int n) {
        if (n < 0) {
            throw new UnpackException("bad length " + n);
        }
        need(n);
        byte[] b = new byte[n];
        buffer.get(b);
        return b;
    }

    public int size() {
        return buffer.remaining();
    }

    public static class UnpackException extends RuntimeException {
        public UnpackException(String message) {
            super(message);
        }
    }
}
