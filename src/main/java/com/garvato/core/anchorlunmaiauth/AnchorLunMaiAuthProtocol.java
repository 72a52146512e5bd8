/*
 * Defines the wire messages for the AnchorLunMai authorization check and for two channel queries,
 * one for room type with owner uid and one for the live description, and registers them with the
 * mapper for MobileServers.sMobileSrv. Each message passes a max type and a min type to the
 * EntProtocolAdapter constructor. Requests serialize themselves in toString(ByteString) by pushing
 * fields into a Pack, and responses parse themselves in unString(ByteString) by popping from an
 * Unpack. The order of push and pop calls in each method is the wire layout both sides must share.
 */
package com.garvato.core.anchorlunmaiauth;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.MobileServers;
import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.garvato.core.ent.v2.ProtosMapperV2;

import java.util.HashMap;
import java.util.Map;

public class AnchorLunMaiAuthProtocol {
    /**
     * All three exchanges are added in one call, requests and responses alike; a class left out of
     * this list is not added to the mapper for this service app.
     */
    public static void registerProtocols() {
        ProtosMapperV2 mapper = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv);
        mapper.add(PAnchorLunMaiAuthReq.class,
                PAnchorLunMaiAuthRes.class,
                PQueryRoomTypeOwUidReq.class,
                PQueryRoomTypeOwUidRsp.class,
                PQueryChnlLiveDescReq.class,
                PQueryChnlLiveDescRsp.class);
    }

    /**
     * The auth pair uses MSG_MAX_MOBILE_USERINFO while both channel query pairs use
     * MSG_MAX_MOBILE_LIVEROOM_VIDEO, so a min type only identifies a message together with its max
     * type.
     */
    public final static class MsgMaxType {
        public final static Uint32 MSG_MAX_MOBILE_USERINFO = new Uint32(9000);
        public final static Uint32 MSG_MAX_MOBILE_LIVEROOM_VIDEO = new Uint32(3126);
    }

    /**
     * Min types come in request/response pairs where the response is the request plus one: 60 and
     * 61, 345 and 346, 347 and 348.
     */
    public static class MsgMinType {
        public static final Uint32 ANCHOR_LUNMAI_AUTH_REQ = new Uint32(60);    //0x003C
        public static final Uint32 ANCHOR_LUNMAI_AUTH_RES = new Uint32(61);    //0x003D
        public static final Uint32 MSG_MIN_QUERY_ROOMTYPE_OWUID_REQ = new Uint32(345);
        public static final Uint32 MSG_MIN_QUERY_ROOMTYPE_OWUID_RSP = new Uint32(346);
        public static final Uint32 MSG_MIN_QUERY_LIVE_DESC_REQ = new Uint32(347);
        public static final Uint32 MSG_MIN_QUERY_LIVE_DESC_RSP = new Uint32(348);
    }


    /**
     * 频道信息 查询来源
     */
    public static class PQueryRoomTypeOwUidReq extends EntProtocolAdapter{

        /**
         * cid starts null, unlike the zero-initialized ids of the auth request, so callers assign
         * it before toString(ByteString) packs it.
         */
        public Uint32 cid;
        public Map<String, String> extraInfo = new HashMap<>();

        public PQueryRoomTypeOwUidReq() {
            super(MsgMaxType.MSG_MAX_MOBILE_LIVEROOM_VIDEO, MsgMinType.MSG_MIN_QUERY_ROOMTYPE_OWUID_REQ);
        }

        @Override
        public void toString(ByteString out) {
            // Layout is cid as a Uint32, then the extraInfo string map; the packed buffer is then
            // handed to out as its bytes.
            Pack p = new Pack();
            p.push(cid);
            MarshalContainer.marshalMapStringString(p, extraInfo);
            out.setBytes(p.toBytes());
        }

        @Override
        public String toString() {
            return "PQueryRoomTypeOwUidReq{" +
                    "extraInfo=" + extraInfo +
                    ", cid=" + cid +
                    '}';
        }
    }

    public static class PQueryRoomTypeOwUidRsp extends EntProtocolAdapter{

        /**
         * Room type codes are plain ints, while roomType arrives as a Uint32, so a comparison
         * needs a conversion first.
         */
        public static final int OFFICIAL_CHANNEL = 3; // 官方频道
        public static final int VIDEO_MAIN_CHANNEL = 7; //视频主播频道

        public Uint32 result;
        public Uint32 roomType;
        public Uint32 owUid;
        public Map<String, String> extendInfo = new HashMap<>();

        public PQueryRoomTypeOwUidRsp() {
            super(MsgMaxType.MSG_MAX_MOBILE_LIVEROOM_VIDEO, MsgMinType.MSG_MIN_QUERY_ROOMTYPE_OWUID_RSP);
        }

        @Override
        public void unString(ByteString in) {
            // Fields are popped strictly as result, roomType, owUid, then the map; reading them in
            // another order would assign bytes to the wrong fields. extendInfo is filled in place,
            // into the map created with the object.
            Unpack up = new Unpack(in.getBytes());
            result = up.popUint32();
            roomType = up.popUint32();
            owUid = up.popUint32();
            UnmarshalContainer.unmarshalMapStringString(up, extendInfo);

        }


    }

    public static class PQueryChnlLiveDescReq extends EntProtocolAdapter{
        public Uint32 cid;
        public Map<String, String> extraInfo = new HashMap<>();

        public PQueryChnlLiveDescReq() {
            super(MsgMaxType.MSG_MAX_MOBILE_LIVEROOM_VIDEO, MsgMinType.MSG_MIN_QUERY_LIVE_DESC_REQ);
        }

        @Override
        public void toString(ByteString out) {
            Pack p = new Pack();
            // Same layout as the room-type request, cid then extraInfo; only the min type passed
            // in the constructor differs.
            p.push(cid);
            MarshalContainer.marshalMapStringString(p, extraInfo);
            out.setBytes(p.toBytes());
        }

        @Override
        public String toString() {
            return "PQueryChnlLiveDescReq{" +
                    "extraInfo=" + extraInfo +
                    ", cid=" + cid +
                    '}';
        }
    }

    public static class PQueryChnlLiveDescRsp extends EntProtocolAdapter{
        public Uint32 result;
        public Uint32 cid;
        public String liveDesc;
        public Map<String, String> extendInfo = new HashMap<>();

        public PQueryChnlLiveDescRsp() {
            super(MsgMaxType.MSG_MAX_MOBILE_LIVEROOM_VIDEO, MsgMinType.MSG_MIN_QUERY_LIVE_DESC_RSP);
        }

        @Override
        public void unString(ByteString in) {
            // Order is result, cid, the liveDesc string, then the map; liveDesc stays null until
            // unString runs.
            Unpack up = new Unpack(in.getBytes());
            result = up.popUint32();
            cid = up.popUint32();
            liveDesc = up.popString();
            UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
        }
    }



    public static class PAnchorLunMaiAuthReq extends EntProtocolAdapter {

        public Uint32 tcid = new Uint32(0); // 顶级频道id
        public Uint32 scid = new Uint32(0); // 子频道id
        public Map<String, String> extendInfo = new HashMap<>();

        public PAnchorLunMaiAuthReq() {
            super(MsgMaxType.MSG_MAX_MOBILE_USERINFO, MsgMinType.ANCHOR_LUNMAI_AUTH_REQ);
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            // tcid is pushed before scid, then extendInfo; both ids default to 0, so an id never
            // set is sent as zero.
            pack.push(tcid);
            pack.push(scid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public String toString() {
            return "PAnchorLunMaiAuthReq { " +
                    ", tcid = " + tcid +
                    ", scid = " + scid +
                    ", extendInfo = " + extendInfo + " }";
        }
    }

    public static class PAnchorLunMaiAuthRes extends EntProtocolAdapter{

        /**
         * Only OK names a single outcome: any nonzero result counts as failure, so checks compare
         * against OK rather than FAILED.
         */
        public static final int OK = 0; // 成功
        public static final int FAILED = 1; // 失败

        public Uint32 result  = new Uint32(0); //0-成功（其余为失败）
        public Uint32 uid = new Uint32(0);
        public Uint32 ctype = new Uint32(0);
        public Uint32 tcid = new Uint32(0); // 顶级频道id
        public Uint32 scid = new Uint32(0); // 子频道id
        public Map<String, String> extendInfo = new HashMap<>();

        public PAnchorLunMaiAuthRes() {
            super(MsgMaxType.MSG_MAX_MOBILE_USERINFO, MsgMinType.ANCHOR_LUNMAI_AUTH_RES);
        }

        @Override
        public void unString(ByteString in) {
            // Five Uint32 values precede the map, and each one replaces the zero default on parse.
            Unpack up = new Unpack(in.getBytes());
            result = up.popUint32();
            uid = up.popUint32();
            ctype = up.popUint32();
            tcid = up.popUint32();
            scid = up.popUint32();
            UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
        }

        @Override
        public String toString() {
            return "QueryLiveSetRecordRsp { " +
                    "result = " + result +
                    ", uid = " + uid +
                    ", ctype = " + ctype +
                    ", tcid = " + tcid +
                    ", scid = " + scid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

}
