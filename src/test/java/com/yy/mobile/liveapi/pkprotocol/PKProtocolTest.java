/*
 * Checks PKProtocol's messages against ProtosMapper: that every min type is registered under one
 * max type, that a friend request encodes in field order, and that a notice and a friend list
 * decode from bytes built by hand with Pack. Registration runs before each test, and each payload
 * is pushed in the order the message reads it, so any slot mix-up shows up as a wrong value.
 */
package com.yy.mobile.liveapi.pkprotocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.garvato.core.ent.ProtosMapper;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.Unpack;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PKProtocolTest {
    /**
     * The max type every PK message is registered under; the min types in the tests pick the
     * message.
     */
    private static final Uint32 MAX = new Uint32(9500);

    @Before
    public void register() {
        PKProtocol.registerProtocolsIfNeed();
    }

    /**
     * Builds a notice body in wire order, with distinct values in each slot so an assert can tell
     * which slot a field was read from.
     */
    private static byte[] notice(String errDesc) {
        Pack p = new Pack();
        p.push(new Uint32(1)).push(new Uint32(2)).push(new Uint32(3)).push("title").push("pn");
        p.push(new Uint32(100)).push("left").push("lurl").push(new Uint32(200)).push("right").push("rurl");
        p.push(new Uint32(5)).push(new Uint32(6)).push(new Uint32(7)).push(new Uint64(0x123456789AL)).push(new Uint32(60));
        for (int i = 11; i <= 17; i++) {
            p.push(new Uint32(i)); // four channel ids, three durations
        }
        // errDesc comes after the seven trailing numbers and before the extend map.
        p.push(errDesc);
        MarshalContainer.marshalMapStringString(p, Collections.singletonMap("k", "v"));
        return p.toBytes();
    }

    @Test
    public void registersAllEncodesRequestDecodesNotice() {
        // Each listed min type must map to a class; a missing one names itself in the failure
        // message.
        for (int min : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0x0E, 0x0F, 0x10, 0x11, 0x14, 0x15, 0x17, 0x18, 0x23}) {
            assertNotNull("min " + min, ProtosMapper.getProtoClass(MAX, new Uint32(min)));
        }

        PKProtocol.PCrossPKFriendReq req = new PKProtocol.PCrossPKFriendReq();
        req.page = new Uint32(2);
        req.size = new Uint32(20);
        req.extendInfo.put("a", "b");
        ByteString out = new ByteString();
        // Expected wire layout: page, size, then the map as an entry count followed by key and
        // value strings; nothing may follow.
        req.toString(out);
        Unpack up = new Unpack(out.getBytes());
        assertEquals(2, up.popUint32().intValue());
        assertEquals(20, up.popUint32().intValue());
        // 1 is the extend map's entry count.
        assertEquals(1, up.popUint32().intValue());
        assertEquals("a", up.popString());
        assertEquals("b", up.popString());
        assertEquals(0, up.size());

        // Min type 1 decodes these bytes as the notice.
        PKProtocol.PCrossPKNotify n = (PKProtocol.PCrossPKNotify) ProtosMapper.unmarshal(MAX, new Uint32(1), notice("none"));
        assertEquals(1, n.state.intValue());
        assertEquals("right", n.rnick);
        assertEquals(0x123456789AL, n.now.longValue());
        assertEquals(60, n.tlen.intValue());
        // rsubcid reads the last of the four channel ids 11..14, so 14; pnDuration reads the last
        // duration, 17.
        assertEquals(14, n.rsubcid.intValue());
        assertEquals(17, n.pnDuration.intValue());
        assertEquals("none", n.errDesc);
        assertEquals("v", n.extendInfo.get("k"));
    }

    @Test
    public void friendListDecodesNestedRows() {
        List<Map<String, String>> rows = Arrays.asList(Collections.singletonMap("uid", "7"), Collections.singletonMap("uid", "8"));
        Pack p = new Pack();
        MarshalContainer.marshalColMapStringString(p, rows);
        MarshalContainer.marshalMapStringString(p, Collections.singletonMap("page", "1"));
        // Min type 9 is the friend response: a list of string maps followed by the extend map.
        PKProtocol.PCrossPKFriendRsp rsp = (PKProtocol.PCrossPKFriendRsp) ProtosMapper.unmarshal(MAX, new Uint32(9), p.toBytes());
        assertEquals(rows, rsp.dataset);
        assertEquals("1", rsp.extendInfo.get("page"));
    }

    @Test(expected = Unpack.UnpackException.class)
    public void truncatedNoticeThrows() {
        byte[] bytes = notice("none");
        // Decoded as min type 0x23 with the last three bytes cut off, the unpack runs out of data
        // and throws.
        ProtosMapper.unmarshal(MAX, new Uint32(0x23), Arrays.copyOf(bytes, bytes.length - 3));
    }
}
