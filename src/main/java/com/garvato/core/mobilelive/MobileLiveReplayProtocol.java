/*
 * Defines the replay wire messages and the records nested in them. Flow and snap request/response
 * pairs share one max type and differ by min type. Requests serialize in toString(ByteString) by
 * pushing fields into a Pack in fixed order, and responses parse in unString(ByteString) by
 * popping in fixed order, so each order must match the byte layout. Flow entries carry raw content
 * bytes, and PTextChatServiceMarshall and TextChatMarshallable decode chat text from such bytes,
 * with utf16Decode turning the name and message blocks into strings.
 */
package com.garvato.core.mobilelive;

import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.MobileServers;
import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.ent.v2.ProtosMapperV2;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播回放数据
 */
public class MobileLiveReplayProtocol {

    /**
     * Registers the four request and response classes in one add call on the mapper obtained for
     * MobileServers.sMobileSrv. The nested record classes are not messages and are not added.
     */
    public static void registerProtocols() {
        ProtosMapperV2 mapper = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv);
        mapper.add(
                PMobileLiveReplayFlowReq.class,
                PMobileLiveReplayFlowRes.class,
                PMobileLiveReplaySnapReq.class,
                PMobileLiveReplaySnapRes.class
        );
    }

    /**
     * The single max type shared by every message here; each message pairs it with its own min
     * type from MsgMinType.
     */
    public static final class MsgMaxType {
        public static final Uint32 REPLAY_MAX = new Uint32(0x0CEA);
    }

    /**
     * Consecutive min types: snap request 0x3D and response 0x3E, then flow request 0x3F and
     * response 0x40.
     */
    public static class MsgMinType {
        public static final Uint32 REPLAY_SNAP_REQ = new Uint32(0x3D);
        public static final Uint32 REPLAY_SNAP_RES = new Uint32(0x3E);
        public static final Uint32 REPLAY_FLOW_REQ = new Uint32(0x3F);
        public static final Uint32 REPLAY_FLOW_RES = new Uint32(0x40);
    }

    /**
     * 流水请求
     */
    public static class PMobileLiveReplayFlowReq implements IEntProtocol {
        /**
         * getMaxType and getMinType return these static values, and this pair distinguishes the
         * message from the other three.
         */
        public static final Uint32 sMaxType = MsgMaxType.REPLAY_MAX;
        public static final Uint32 sMinType = MsgMinType.REPLAY_FLOW_REQ;

        /**
         * Each entry is written by MobileLiveReplayTypeMarshall.marshall as appid, max, min.
         */
        public List<MobileLiveReplayTypeMarshall> types;
        public Uint32 limit; 
        public Uint32 tid;
        public Uint32 sid;
        public String pid;

        /**
         * start time (second)
         */
        public Uint32 startTime;
        /**
         * end time (second)
         */
        public Uint32 endTime;
        public Map<String, String> extendInfo;

        /**
         * Every field except pid starts as zero or empty; pid stays null unless the caller sets
         * it.
         */
        public PMobileLiveReplayFlowReq() {
            types = new ArrayList<MobileLiveReplayTypeMarshall>();
            limit = new Uint32(0);
            tid = new Uint32(0);
            sid = new Uint32(0);
            startTime = new Uint32(0);
            endTime = new Uint32(0);
            extendInfo = new HashMap<String, String>();
        }

   		public Uint32 getMaxType() {
            return sMaxType;
        }

        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Empty: this request class does not parse incoming bytes.
         */
        public void unString(ByteString bs) {

        }

        /**
         * Pushes types, limit, tid, sid, pid, startTime, endTime and extendInfo in that order,
         * then stores the packed bytes in bs. This order is the wire layout, so moving a push
         * changes what the other side reads.
         */
        public void toString(ByteString bs) {
            Pack pack = new Pack();
            MarshalContainer.marshalColMarshallable(pack, this.types);
            pack.push(this.limit);
            pack.push(this.tid);
            pack.push(this.sid);
            pack.push(this.pid);
            pack.push(this.startTime);
            pack.push(this.endTime);
            MarshalContainer.marshalMapStringString(pack, this.extendInfo);
            bs.setBytes(pack.toBytes());
        }

        @Override
        public String toString() {
            return "PMobileLiveReplayFlowReq { type = " + this.types + ", limit = " + limit + ", tid = " + tid + ", sid = " + sid +
                    ", pid = " + pid + ", startTime = " + this.startTime + ", endTime = " + this.endTime + ", extendInfo = " +
                    this.extendInfo + " }";
        }
    }

    /**
     * 流水应答
     */
    public static class PMobileLiveReplayFlowRes implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.REPLAY_MAX;
        public static final Uint32 sMinType = MsgMinType.REPLAY_FLOW_RES;

        public Uint32 result;
        public List<MobileLiveReplayFlowMarshall> flows;

        public Map<String, String> extendInfo;

        /**
         * Starts with an empty list and map, which unString fills in place instead of replacing.
         */
        public PMobileLiveReplayFlowRes() {
            result = new Uint32(0);
            flows = new ArrayList<MobileLiveReplayFlowMarshall>();
            extendInfo = new HashMap<String, String>();
        }

   		public Uint32 getMaxType() {
            return sMaxType;
        }

        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Empty: this response class is parsed but not serialized here.
         */
        public void toString(ByteString bs) {

        }

        /**
         * Pops result first, then the flow list with each element built by
         * MobileLiveReplayFlowMarshall.unmarshall, then the string map. The list and map go into
         * the collections the constructor made.
         */
        public void unString(ByteString bs) {
            Unpack unpack = new Unpack(bs.getBytes());
            this.result = unpack.popUint32();
            UnmarshalContainer.unmarshalColMarshallable(unpack, flows, MobileLiveReplayFlowMarshall.class);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);

        }

        @Override
        public String toString() {
            // Prints the flow count ahead of the list contents.
            return "PMobileLiveReplayFlowRes { result = " + this.result + ", flows = " + " size :" + flows.size() + " " + this.flows + ", extendInfo = " +
                    this.extendInfo + " }";
        }
    }

    /**
     * 刷新请求
     */
    public static class PMobileLiveReplaySnapReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.REPLAY_MAX;
        public static final  Uint32 sMinType = MsgMinType.REPLAY_SNAP_REQ;

        /**
         * Unlike the flow request, types here are bare Uint32 values and there is no limit field.
         */
        public List<Uint32> types;
        public Uint32 tid;
        public Uint32 sid;
        public String pid;

        /**
         * start time (second)
         */
        public Uint32 startTime;
        /**
         * end time (second)
         */
        public Uint32 endTime;
        public Map<String, String> extendInfo;

        public PMobileLiveReplaySnapReq() {
            types = new ArrayList<Uint32>();
            tid = new Uint32(0);
            sid = new Uint32(0);
            startTime = new Uint32(0);
            endTime = new Uint32(0);
            extendInfo = new HashMap<String, String>();
        }

       
        public Uint32 getMaxType() {
            return sMaxType;
        }

        public Uint32 getMinType() {
            return sMinType;
        }

        public void unString(ByteString bs) {

        }

        /**
         * Same order as the flow request minus limit: Uint32 types via marshalColUint32, then tid,
         * sid, pid, startTime, endTime and extendInfo.
         */
        public void toString(ByteString bs) {
            Pack pack = new Pack();
            MarshalContainer.marshalColUint32(pack, this.types);
            pack.push(this.tid);
            pack.push(this.sid);
            pack.push(this.pid);
            pack.push(this.startTime);
            pack.push(this.endTime);
            MarshalContainer.marshalMapStringString(pack, this.extendInfo);
            bs.setBytes(pack.toBytes());
        }

        @Override
        public String toString() {
            return "PMobileLiveReplaySnapReq { types = " + this.types + ", tid = " + tid + ", sid = " + sid +
                    ", pid = " + pid + ", startTime = " + this.startTime + ", endTime = " + this.endTime + ", extendInfo = " +
                    this.extendInfo + " }";
        }
    }

    /**
     * 刷新应答
     */
    public static class PMobileLiveReplaySnapRes implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.REPLAY_MAX;
        public static final Uint32 sMinType = MsgMinType.REPLAY_SNAP_RES;

        public Uint32 result;
        public List<MobileLiveReplaySnapMarshall> snaps;
        public Map<String, String> extendInfo;

        /**
         * The empty list and map made here receive the parsed snaps and extension entries.
         */
        public PMobileLiveReplaySnapRes() {
            result = new Uint32(0);
            snaps = new ArrayList<MobileLiveReplaySnapMarshall>();
            extendInfo = new HashMap<String, String>();
        }

        public Uint32 getMaxType() {
            return sMaxType;
        }

        public Uint32 getMinType() {
            return sMinType;
        }

        public void toString(ByteString bs) {

        }

        /**
         * Pops result, the snap list built by MobileLiveReplaySnapMarshall.unmarshall, and the
         * string map, in that order.
         */
        public void unString(ByteString bs) {
            Unpack unpack = new Unpack(bs.getBytes());
            this.result = unpack.popUint32();
            UnmarshalContainer.unmarshalColMarshallable(unpack, snaps, MobileLiveReplaySnapMarshall.class);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "PMobileLiveReplaySnapRes { result = " + this.result + ", snaps = " + this.snaps + ", extendInfo = " +
                    this.extendInfo + " }";
        }
    }



    /**
     * appid生成回放流水的协议
     */
    public static class MobileLiveReplayTypeMarshall implements Marshallable, Serializable {
        public String appid;
        public Uint32 max;
        public Uint32 min;

        /**
         * The zero values assigned first are overwritten by the arguments right after, so max and
         * min end up exactly as passed, null included.
         */
        public MobileLiveReplayTypeMarshall(String id, Uint32 max, Uint32 min) {
            this.max = new Uint32(0);
            this.min = new Uint32(0);
            this.appid = id;
            this.max = max;
            this.min = min;
        }

        /**
         * Element layout inside the flow request's types list: appid, max, min.
         */
        public void marshall(Pack pack) {
            pack.push(this.appid);
            pack.push(this.max);
            pack.push(this.min);

        }

        /**
         * Empty: entries of this type are written but not parsed by this class.
         */
        public void unmarshall(Unpack up) {

        }

        public String toString() {
            return "MobileLiveReplayTypeMarshall { appid = " + this.appid + ", max = " + this.max + ", min = " + min + " }";
        }
    }

    /**
     * 回放流水协议
     */
    public static class MobileLiveReplayFlowMarshall implements Marshallable, Serializable {
        /**
         * Prepares max, min and the map before unmarshall runs; appid, content and ctime remain
         * null until then.
         */
        public MobileLiveReplayFlowMarshall() {
            this.max = new Uint32(0);
            this.min = new Uint32(0);
            extendInfo = new HashMap<String, String>();
        }

        public String appid;
        public Uint32 max;
        public Uint32 min;

        /**
         * 具体出来的消息根据appid及max、min进行解析
         */
        public byte[] content;
        public Uint32 ctime;
        public Map<String, String> extendInfo;

        public void marshall(Pack pack) {

        }

        /**
         * Pops appid, max, min, the content bytes, ctime and the string map in that order. content
         * is kept as raw bytes and not decoded here.
         */
        public void unmarshall(Unpack up) {
            this.appid = up.popString();
            this.max = up.popUint32();
            this.min = up.popUint32();
            this.content = up.popBytes();
            this.ctime = up.popUint32();
            UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
        }

        /**
         * Leaves out content and extendInfo, so the raw bytes are not printed.
         */
        public String toString() {
            return "MobileLiveReplayFlowMarshall { appid = " + this.appid + ", max = " + this.max + ", min = " + min +
                    ", ctime = " + this.ctime + " }";
        }
    }

    /**
     * 回放刷新时的快照协议
     */
    public static class MobileLiveReplaySnapMarshall implements Marshallable, Serializable {
        /**
         * type and snapTime default to zero, so an unparsed snap prints zeros while content prints
         * null.
         */
        public Uint32 type = new Uint32(0);
        public String content;
        public Uint32 snapTime = new Uint32(0);

        public void marshall(Pack pack) {

        }

        /**
         * Pops type, the content string and snapTime in that order.
         */
        public void unmarshall(Unpack up) {
            this.type = up.popUint32();
            this.content = up.popString();
            this.snapTime = up.popUint32();
        }

        @Override
        public String toString() {
            return "MobileLiveReplaySnapMarshall{" +
                    "type=" + type +
                    ", content='" + content + '\'' +
                    ", snapTime=" + snapTime +
                    '}';
        }
    }

    /**
     * Sets little-endian order on the wrapper, but new String reads buffer.array(), the same
     * bytes, so the charset name alone decides the result. For example, bytes 0x41 0x00 give "A",
     * and an empty array gives an empty string. The declared exception comes from that String
     * constructor.
     */
    private static String utf16Decode(byte[] bytes) throws UnsupportedEncodingException {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new String(buffer.array(), "utf-16LE");
    }

    /**
     * 文本消息
     */
    public static class PTextChatServiceMarshall implements Marshallable, Serializable {
        

        public Uint32 from = new Uint32(0);
        public Uint32 topsid = new Uint32(0);
        public Uint32 sid = new Uint32(0);
        public TextChatMarshallable textChat = new TextChatMarshallable();
        public byte[] reserver1;
        public byte[] reserver2;
        public String nick;
        /**
         * Keyed by Uint16 with raw byte values; unmarshall adds entries to this map, which is made
         * at declaration.
         */
        public Map<Uint16, byte[]> extendInfo = new HashMap<Uint16, byte[]>();

        public void marshall(Pack pack) {

        }

        /**
         * Discards a header of two ints and a Uint16 before the payload. The shortValue result is
         * unused; the pop only moves the read position. Removing any of these pops would shift
         * every later field.
         */
        public void unmarshall(Unpack up) {
            // 跳过消息头
            up.popInt();
            up.popInt();

            up.popUint16().shortValue();

            this.from = up.popUint32();
            this.topsid = up.popUint32();
            this.sid = up.popUint32();
            // The chat body arrives as one byte block and is parsed by a fresh Unpack over just
            // those bytes, so its reads do not consume reserver1 or later fields.
            this.textChat.unmarshall(new Unpack(up.popBytes()));
            this.reserver1 = up.popBytes();
            this.reserver2 = up.popBytes();

            // nick and the Uint16 map come last, after both reserved blocks.
            this.nick = up.popString();
            UnmarshalContainer.unmarshalMapUint16Bytes(up, extendInfo);
        }

        public String toString() {
            return "MobileLiveReplayFlowMarshall { from = " + this.from + ", topsid = " + this.topsid + ", sid = " + sid +
                    ", textChat = " + this.textChat + ", nick = " + this.nick +
                    ", extendInfo = " + this.extendInfo + " }";
        }
    }

    /**
     * Chat text payload: numeric fields around a name and a message, both held on the wire as
     * UTF-16LE byte blocks read with popBytes32.
     */
    public static class TextChatMarshallable implements Marshallable, Serializable {

        public Uint32 effects;
        public String name;
        public Uint32 clr;
        public Uint32 height;
        public String msg;
        public Uint32 sd;

        public void marshall(Pack pack) {

        }

        /**
         * Numeric fields start at zero; name and msg stay null until parsed.
         */
        public TextChatMarshallable() {
            this.effects = new Uint32(0);
            this.clr = new Uint32(0);
            this.height = new Uint32(0);
            this.sd = new Uint32(0);
        }

        /**
         * Pops effects, name, clr, height, msg and sd in order, decoding the two text blocks with
         * utf16Decode. Any error, OutOfMemoryError included, is logged and swallowed. Fields read
         * before the failure keep their new values, and the rest keep their old ones.
         */
        public void unmarshall(Unpack up) {
            try {
                this.effects = up.popUint32();
                this.name = utf16Decode(up.popBytes32());
                this.clr = up.popUint32();
                this.height = up.popUint32();
                this.msg = utf16Decode(up.popBytes32());
                this.sd = up.popUint32();

            }catch (OutOfMemoryError e){
                // OutOfMemoryError gets its own catch so the log line carries the partly filled
                // object.
                MLog.error("MobileLiveReplayProtocol", "Out of memory error: %s", this, e);
            }catch (Throwable e){
                MLog.error("MobileLiveReplayProtocol", "printStackTrace", e);
            }

        }

        public String toString() {
            return "MobileLiveReplayFlowMarshall { effects = " + this.effects + ", name = " + this.name + ", clr = " + this.clr +
                    ", height = " + this.height + ", msg = " + this.msg +
                    ", sd = " + this.sd + " }";
        }
    }
}
