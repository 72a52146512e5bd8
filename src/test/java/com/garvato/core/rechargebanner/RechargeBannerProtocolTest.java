/*
 * Registers the recharge banner protocol with the static ProtosMapper, then packs a request that
 * holds one map entry. It also unmarshals a hand-packed response by its ids, 25 and 2.
 */
package com.garvato.core.rechargebanner;

import static org.junit.Assert.assertEquals;

import com.garvato.core.ent.ProtosMapper;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Unpack;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechargeBannerProtocolTest {

    @Test
    public void registersEncodesRequestDecodesResponse() {
        RechargeBannerProtocol.registerProtocols();

        RechargeBannerProtocol.RechargeBannerReq req = new RechargeBannerProtocol.RechargeBannerReq();
        req.extendInfo.put("from", "room");
        ByteString out = new ByteString();
        req.toString(out);
        assertEquals(2, out.getBytes()[0]); // little-endian: low byte first
        Unpack up = new Unpack(out.getBytes());
        // The request packs uint32 2, then uint32 0, then its map as a count of 1 followed by the
        // key and value strings.
        assertEquals(2, up.popUint32().intValue());
        assertEquals(0, up.popUint32().intValue());
        assertEquals(1, up.popUint32().intValue());
        assertEquals("from", up.popString());
        assertEquals("room", up.popString());

        // The response is packed as result 0, userType 3, a uint32 1 that no assert reads, the
        // banner JSON string, and then the map.
        Pack p = new Pack().push(new Uint32(0)).push(new Uint32(3)).push(new Uint32(1)).push("[{\"id\":1}]");
        MarshalContainer.marshalMapStringString(p, Collections.singletonMap("x", "y"));
        RechargeBannerProtocol.RechargeBannerRsp rsp = (RechargeBannerProtocol.RechargeBannerRsp)
                ProtosMapper.unmarshal(new Uint32(25), new Uint32(2), p.toBytes());
        assertEquals(0, rsp.result.intValue());
        assertEquals(3, rsp.userType.intValue());
        assertEquals("[{\"id\":1}]", rsp.banners);
        assertEquals("y", rsp.extendInfo.get("x"));
    }
}
