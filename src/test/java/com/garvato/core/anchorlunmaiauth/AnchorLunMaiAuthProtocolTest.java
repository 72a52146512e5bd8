/*
 * Checks three things for the mobile service's mapper. Registering the protocol must map its
 * message ids. A request must pack its fields as consecutive uint32 values. A hand-packed response
 * must unmarshal into the matching fields.
 */
package com.garvato.core.anchorlunmaiauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.garvato.core.MobileServers;
import com.garvato.core.ent.v2.ProtosMapperV2;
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
public class AnchorLunMaiAuthProtocolTest {

    @Test
    public void registersEncodesRequestDecodesResponse() {
        AnchorLunMaiAuthProtocol.registerProtocols();
        ProtosMapperV2 mapper = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv);
        // Each of the four minor ids under major 3126 must resolve to a class once registration
        // has run.
        for (int min : new int[]{345, 346, 347, 348}) {
            assertNotNull(mapper.getProtoClass(new Uint32(3126), new Uint32(min)));
        }

        AnchorLunMaiAuthProtocol.PAnchorLunMaiAuthReq req = new AnchorLunMaiAuthProtocol.PAnchorLunMaiAuthReq();
        // 3000000000 exceeds Integer.MAX_VALUE, so reading it back through longValue checks that
        // the value is kept unsigned.
        req.tcid = new Uint32(3000000000L);
        req.scid = new Uint32(42);
        ByteString out = new ByteString();
        req.toString(out);
        Unpack up = new Unpack(out.getBytes());
        assertEquals(3000000000L, up.popUint32().longValue());
        assertEquals(42, up.popUint32().intValue());
        // A third uint32 of 0 follows the two set fields, and the size of 0 afterwards shows the
        // request ends there.
        assertEquals(0, up.popUint32().intValue());
        assertEquals(0, up.size());

        Pack p = new Pack();
        // The response body is packed here as five uint32 values followed by a string map. The
        // asserts read the first value as result, the second as uid and the fifth as scid.
        p.push(new Uint32(0)).push(new Uint32(9)).push(new Uint32(7)).push(new Uint32(1)).push(new Uint32(2));
        MarshalContainer.marshalMapStringString(p, Collections.singletonMap("live", "1"));
        // The response is decoded by ids 9000 and 61, not by the 3126 pair checked above, so the
        // mapper must also know the response under these ids.
        AnchorLunMaiAuthProtocol.PAnchorLunMaiAuthRes res = (AnchorLunMaiAuthProtocol.PAnchorLunMaiAuthRes)
                mapper.unmarshal(new Uint32(9000), new Uint32(61), p.toBytes());
        assertEquals(AnchorLunMaiAuthProtocol.PAnchorLunMaiAuthRes.OK, res.result.intValue());
        assertEquals(9, res.uid.intValue());
        assertEquals(2, res.scid.intValue());
        assertEquals("1", res.extendInfo.get("live"));
    }
}
