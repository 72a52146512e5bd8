// Stand-in for the yyprotocol marshalling core (com.yy.mobile.yyprotocol.core): real little-endian marshalling.
package com.yy.mobile.yyprotocol.core;

/** A holder of the bytes of one message. */
public class ByteString {
    private byte[] bytes;

    public ByteString() {
        this(new byte[0]);
    }

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
