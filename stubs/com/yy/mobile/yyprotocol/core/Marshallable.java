// Stand-in for the yyprotocol marshalling core (com.yy.mobile.yyprotocol.core): real little-endian marshalling.
package com.yy.mobile.yyprotocol.core;

public interface Marshallable {
    void marshall(Pack pack);

    void unmarshall(Unpack up);
}
