/*
 * Covers the wire format of the replay protocol. It packs a flow request and a snapshot request,
 * unmarshals a flow response through the mapper, and decodes a text-chat record whose inner chat
 * block holds UTF-16LE text as bytes. A second chat case cuts the inner block short. That case
 * shows the failure is logged under the protocol's tag while the outer record still yields its
 * later fields. chatRecord builds both inputs, so only the cut length differs between them.
 */
package com.garvato.core.mobilelive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garvato.core.MobileServers;
import com.garvato.core.ent.v2.ProtosMapperV2;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Unpack;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MobileLiveReplayProtocolTest {
    /**
     * The major id passed to unmarshal for the flow response below.
     */
    private static final Uint32 MAX = new Uint32(0x0CEA);

    @Test
    public void flowAndSnapEncodeAndDecode() {
        MobileLiveReplayProtocol.registerProtocols();
        ProtosMapperV2 mapper = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv);

        MobileLiveReplayProtocol.PMobileLiveReplayFlowReq flow = new MobileLiveReplayProtocol.PMobileLiveReplayFlowReq();
        // One type entry packs as a count followed by its string and its two uint32 values, as the
        // reads below show.
        flow.types.add(new MobileLiveReplayProtocol.MobileLiveReplayTypeMarshall("chat", new Uint32(3), new Uint32(4)));
        flow.limit = new Uint32(50);
        flow.pid = "p1";
        flow.endTime = new Uint32(99);
        ByteString out = new ByteString();
        flow.toString(out);
        Unpack up = new Unpack(out.getBytes());
        assertEquals(1, up.popUint32().intValue());
        assertEquals("chat", up.popString());
        assertEquals(3, up.popUint32().intValue());
        assertEquals(4, up.popUint32().intValue());
        assertEquals(50, up.popUint32().intValue());
        // These two uint32 values after limit are read past but not checked.
        up.popUint32();
        up.popUint32();
        assertEquals("p1", up.popString());
        // This uint32 between pid and endTime is skipped without a check.
        up.popUint32();
        assertEquals(99, up.popUint32().intValue());
        assertEquals(4, up.size()); // the empty map's count

        MobileLiveReplayProtocol.PMobileLiveReplaySnapReq snap = new MobileLiveReplayProtocol.PMobileLiveReplaySnapReq();
        snap.types.addAll(Arrays.asList(new Uint32(7), new Uint32(8)));
        // The pops below start at offset 0 and expect the snapshot count of 2. So this call must
        // leave only the snapshot bytes in out, not append them after the flow bytes.
        snap.toString(out);
        up = new Unpack(out.getBytes());
        assertEquals(2, up.popUint32().intValue());
        assertEquals(7, up.popUint32().intValue());
        assertEquals(8, up.popUint32().intValue());

        // The flow response is packed as follows: result 0, a flow count of 1, then one flow made
        // of a string appid, two uint32 values, byte content and a uint32. After that come the
        // flow's own map and then the response's map.
        Pack p = new Pack().push(new Uint32(0)).push(new Uint32(1));
        p.push("chat").push(new Uint32(3)).push(new Uint32(4)).push(new byte[]{1, 2}).push(new Uint32(1700000000));
        MarshalContainer.marshalMapStringString(p, Collections.singletonMap("f", "1"));
        MarshalContainer.marshalMapStringString(p, Collections.singletonMap("r", "2"));
        MobileLiveReplayProtocol.PMobileLiveReplayFlowRes flowRes = (MobileLiveReplayProtocol.PMobileLiveReplayFlowRes)
                mapper.unmarshal(MAX, new Uint32(0x40), p.toBytes());
        MobileLiveReplayProtocol.MobileLiveReplayFlowMarshall f = flowRes.flows.get(0);
        assertEquals("chat", f.appid);
        assertArrayEquals(new byte[]{1, 2}, f.content);
        assertEquals("1", f.extendInfo.get("f"));
        assertEquals("2", flowRes.extendInfo.get("r"));
    }

    /**
     * Builds a text-chat record. The inner chat block of uint32 values and UTF-16LE byte fields is
     * cut by cutFromTextChat bytes from its end. It is wrapped in an outer record with ids, two
     * empty byte fields, a nick and a uint16-keyed map.
     */
    private static byte[] chatRecord(int cutFromTextChat) {
        Pack chat = new Pack().push(new Uint32(1)).pushBytes32("主播Ann".getBytes(StandardCharsets.UTF_16LE));
        chat.push(new Uint32(0xFF0000)).push(new Uint32(12)).pushBytes32("hi 你好".getBytes(StandardCharsets.UTF_16LE)).push(new Uint32(0));
        byte[] block = chat.toBytes();
        // The two ints and the uint16 that lead the record are not read back by any assert.
        Pack p = new Pack().push(0).push(0).push(new Uint16(0));
        // The asserts read 10 as from and 30 as sid; the 20 between them is not checked.
        p.push(new Uint32(10)).push(new Uint32(20)).push(new Uint32(30));
        // The chat block is pushed as one byte field. The truncated case still decodes nick, so a
        // short block stays inside its own field and the outer fields after it still line up.
        p.push(Arrays.copyOf(block, block.length - cutFromTextChat)).push(new byte[0]).push(new byte[0]).push("nick");
        MarshalContainer.marshalMapUint16Bytes(p, Collections.singletonMap(new Uint16(1), new byte[]{9}));
        return p.toBytes();
    }

    @Test
    public void textChatRecordDecodesUtf16Text() {
        MobileLiveReplayProtocol.PTextChatServiceMarshall m = new MobileLiveReplayProtocol.PTextChatServiceMarshall();
        m.unmarshall(new Unpack(chatRecord(0)));
        assertEquals(10, m.from.intValue());
        assertEquals(30, m.sid.intValue());
        assertEquals("主播Ann", m.textChat.name);
        assertEquals("hi 你好", m.textChat.msg);
        assertEquals(12, m.textChat.height.intValue());
        assertEquals("nick", m.nick);
        assertArrayEquals(new byte[]{9}, m.extendInfo.get(new Uint16(1)));
    }

    @Test
    public void truncatedTextChatIsLoggedAndOuterRecordStillDecodes() {
        MobileLiveReplayProtocol.PTextChatServiceMarshall m = new MobileLiveReplayProtocol.PTextChatServiceMarshall();
        // Cutting 8 bytes drops the trailing 4-byte uint32 and the last 4 of the 10 UTF-16LE bytes
        // of the message. The 10-byte length prefix then no longer fits the 6 bytes left, so msg
        // cannot be read.
        m.unmarshall(new Unpack(chatRecord(8)));
        assertEquals("主播Ann", m.textChat.name);
        // name, which is read before the failure, keeps its value, while msg stays null.
        assertNull(m.textChat.msg);
        assertEquals("nick", m.nick);
        boolean logged = false;
        // Robolectric's ShadowLog captures Log calls. The check passes if any ERROR entry under
        // the tag carries an Unpack.UnpackException.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobileLiveReplayProtocol")) {
            logged |= item.type == android.util.Log.ERROR && item.throwable instanceof Unpack.UnpackException;
        }
        assertTrue(logged);
    }
}
