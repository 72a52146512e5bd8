/*
 * Defines the binary messages for cross-channel PK, one nested class per message, all under a
 * single max type and told apart by a min type. Request classes fill public fields and write them
 * with Pack in toString(ByteString). Response and notify classes read fields back with Unpack in
 * unString, in exactly the order the peer wrote them. A string-to-string extendInfo map is always
 * the last item on the wire. registerProtocolsIfNeed hands every message class to ProtosMapper.add
 * once per process.
 */
package com.yy.mobile.liveapi.pkprotocol;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.garvato.core.ent.protos.IEntProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 横向PK协议
 */
public class PKProtocol {
    /**
     * Holds the shared max type; every message class in this file reports MSG_MAX_TYPE_CROSSGAME,
     * either from its getters or through its super constructor.
     */
    public static final class MsgMaxType {
        public static final Uint32 MSG_MAX_TYPE_CROSSGAME = new Uint32(9500);
    }

    /**
     * Min types that tell the messages apart within the one max type. The values are not
     * contiguous (0x01–0x09, 0x0E–0x11, 0x14–0x15, 0x17–0x18, 0x23), and CHANNEL_PK_LOAD_MIN
     * (0x02) sits out of numeric order. A new code must not reuse any of these values.
     */
    public static class MsgMinType {
        /**
         * 横屏PK结果通知
         */
        public static final Uint32 CHANNEL_PK_NOTIFY_MIN = new Uint32(0x01);
        /**
         * 进入PK
         */
        public static final Uint32 CHANNEL_PK_INTO_MIN = new Uint32(0x03);
        /**
         * 退出PK
         */
        public static final Uint32 CHANNEL_PK_QUIT_MIN = new Uint32(0x04);
        /**
         * 接受邀请
         */
        public static final Uint32 CHANNEL_PK_ACCEPT_MIN = new Uint32(0x05);
        /**
         * 拒绝邀请
         */
        public static final Uint32 CHANNEL_PK_REFUSE_MIN = new Uint32(0x06);
        /**
         * 邀请
         */
        public static final Uint32 CHANNEL_PK_INVITE_MIN = new Uint32(0x07);
        /**
         * 获取好友列表请求
         */
        public static final Uint32 CHANNEL_PK_FRIENDLISTREQ_MIN = new Uint32(0x08);
        /**
         * 获取好友列表响应
         */
        public static final Uint32 CHANNEL_PK_FRIENDLISTRSP_MIN = new Uint32(0x09);
        /**
         * 通知pkgame进入pk状态
         */
        public static final Uint32 CHANNEL_PK_LOAD_MIN = new Uint32(0x02);
        /**
         * 终止PK请求(从pkgame/lpfmanager/mc到crossgame)
         */
        public static final Uint32 CROSSPK_STOPPK_REQ = new Uint32(0x0E);
        /**
         * 终止PK响应(从crossgame到pkgame/lpfmanager/mc)
         */
        public static final Uint32 CROSSPK_STOPPK_RSP = new Uint32(0x0F);

        /**
         * 设置pk开关
         */
        public static final Uint32 CROSSPK_FRIPK_SWITCH_REQ = new Uint32(0x10);
        /**
         * 好友pk开关设置
         */
        public static final Uint32 CROSSPK_FRIPK_SWITCH_RSP = new Uint32(0x11);
        /**
         * 获取好友pk设置
         */
        public static final Uint32 CROSSPK_GETFRIEND_CONFIG_REQ = new Uint32(0x14);
        /**
         * 获取好友pk设置
         */
        public static final Uint32 CROSSPK_GETFRIEND_CONFIG_RSP = new Uint32(0x15);
        /**
         * 游戏配置请求 (plugin pkgame manager)
         */
        public static final Uint32 CROSSPK_GAMECONFIG_REQ = new Uint32(0x17);
        /**
         * 游戏配置响应 (plugin pkgame manager)
         */
        public static final Uint32 CROSSPK_GAMECONFIG_RSP = new Uint32(0x18);
        /**
         * 竞技场pk转Pk结果notify(横屏pk)
         */
        public static final Uint32 ARENA_PK_NOTIFY_MIN = new Uint32(0x23);
    }

    /**
     * Static, so the guard is shared by the whole process rather than by any instance; it starts
     * false and is only ever set to true.
     */
    private static boolean registerFlag = false;

    /**
     * Passes each of the 18 nested message classes to ProtosMapper.add. After the first call,
     * later calls return without doing anything. A new message class must be added to this list as
     * well as being given a unique min type.
     */
    public static void registerProtocolsIfNeed() {
        if (!registerFlag) {
            // The flag is set before the add calls, so any later call skips the whole block no
            // matter how the first call ended.
            registerFlag = true;
            ProtosMapper.add(ArenaPKNotify.class);
            ProtosMapper.add(PCrossPKGo.class);
            ProtosMapper.add(PCrossPKQuit.class);
            ProtosMapper.add(PCrossPKNotify.class);
            ProtosMapper.add(PCrossPKLoad.class);
            ProtosMapper.add(PCrossPKAccept.class);
            ProtosMapper.add(PCrossPKRefuse.class);
            ProtosMapper.add(PCrossPKstopPkReq.class);
            ProtosMapper.add(PCrossPKstopPkRsp.class);
            ProtosMapper.add(PCrossPKInvite.class);
            ProtosMapper.add(PCrossPKFriendReq.class);
            ProtosMapper.add(PCrossPKFriendRsp.class);
            ProtosMapper.add(PCrossPKGetFriendConfigReq.class);
            ProtosMapper.add(PCrossPKGetFriendConfigRsp.class);
            ProtosMapper.add(PCrossPKGameConfigReq.class);
            ProtosMapper.add(PCrossPKGameConfigRsp.class);
            ProtosMapper.add(PCrossPKFriPKSwitchReq.class);
            ProtosMapper.add(PCrossPKFriPKSwitchRsp.class);
        }
    }

    /**
     * Inbound notify for min type 0x23. It implements IEntProtocol directly, so it keeps its type
     * codes in static fields and returns them from the getters. It decodes the same field sequence
     * as PCrossPKNotify.
     */
    public static class ArenaPKNotify implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_CROSSGAME;
        public static final Uint32 sMinType = MsgMinType.ARENA_PK_NOTIFY_MIN;


        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void unString(ByteString in) {
            // Unpack reads the buffer front to back with no field tags. Each pop must match the
            // sender's layout in order and width: three status codes, two titles, the luid group,
            // the ruid group, counts and times, four channel ids, three durations, the error text,
            // then the map.
            Unpack u = new Unpack(in.getBytes());
            state = u.popUint32();
            type = u.popUint32();
            result = u.popUint32();
            title = u.popString();
            pntitle = u.popString();
            luid = u.popUint32();
            lnick = u.popString();
            lheadUrl = u.popString();
            ruid = u.popUint32();
            rnick = u.popString();
            rheadUrl = u.popString();
            lnum = u.popUint32();
            rnum = u.popUint32();
            ltime = u.popUint32();
            // now is the only 64-bit value in the layout. Reading it as Uint32 would shift every
            // later field by four bytes.
            now = u.popUint64();
            tlen = u.popUint32();

            // Two top/sub channel id pairs, the first for the luid side and the second for the
            // ruid side, read in that order.
            ltopcid = u.popUint32();
            lsubcid = u.popUint32();
            rtopcid = u.popUint32();
            rsubcid = u.popUint32();

            ppDuration = u.popUint32();
            pkDuration = u.popUint32();
            pnDuration = u.popUint32();
            errDesc = u.popString();

            // Fills the map that extendInfo already holds, which the field initializer creates
            // empty, instead of assigning a new one.
            UnmarshalContainer.unmarshalMapStringString(u, extendInfo);
        }

        /**
         * Writes nothing to out; this class only carries data in through unString. This overload
         * is the wire encoder; toString() with no arguments further down is the log text.
         */
        @Override
        public void toString(ByteString out) {

        }

        /**
         * Numeric fields start at zero and strings at null. A toString() call before unString
         * therefore prints zeros and nulls rather than throwing.
         */
        public Uint32 state = new Uint32(0);   //流程状态码
        public Uint32 type = new Uint32(0);    //流程类别
        public Uint32 result = new Uint32(0);  //pk结果

        public String title;
        public String pntitle;

        public Uint32 luid = new Uint32(0);
        public String lnick;
        public String lheadUrl;

        public Uint32 ruid = new Uint32(0);
        public String rnick;
        public String rheadUrl;

        /**
         * Counters and a time value for the two sides; their units and meaning come from the
         * sender.
         */
        public Uint32 lnum = new Uint32(0);
        public Uint32 rnum = new Uint32(0);
        public Uint32 ltime = new Uint32(0);

        public Uint64 now = new Uint64(0);
        public Uint32 tlen = new Uint32(0);

        public Uint32 ltopcid = new Uint32(0);
        public Uint32 lsubcid = new Uint32(0);
        public Uint32 rtopcid = new Uint32(0);
        public Uint32 rsubcid = new Uint32(0);

        /**
         * Three durations decoded in this order: pp, pk, then pn.
         */
        public Uint32 ppDuration = new Uint32(0);
        public Uint32 pkDuration = new Uint32(0);
        public Uint32 pnDuration = new Uint32(0);

        public String errDesc;
        public Map<String, String> extendInfo = new HashMap<>();

        /**
         * Text for logs, built from the decoded fields. It has no effect on what goes over the
         * wire.
         */
        @Override
        public String toString() {
            return "ArenaPKNotify{" +
                    "state=" + state +
                    ", type=" + type +
                    ", result=" + result +
                    ", title='" + title + '\'' +
                    ", pntitle='" + pntitle + '\'' +
                    ", luid=" + luid +
                    ", lnick='" + lnick + '\'' +
                    ", lheadUrl='" + lheadUrl + '\'' +
                    ", ruid=" + ruid +
                    ", rnick='" + rnick + '\'' +
                    ", rheadUrl='" + rheadUrl + '\'' +
                    ", lnum=" + lnum +
                    ", rnum=" + rnum +
                    ", ltime=" + ltime +
                    ", now=" + now +
                    ", tlen=" + tlen +
                    ", ltopcid=" + ltopcid +
                    ", lsubcid=" + lsubcid +
                    ", rtopcid=" + rtopcid +
                    ", rsubcid=" + rsubcid +
                    ", ppDuration=" + ppDuration +
                    ", pkDuration=" + pkDuration +
                    ", pnDuration=" + pnDuration +
                    ", errDesc='" + errDesc + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * pkgame主动通知mc->MOBILE pk结果
     */
    public static class PCrossPKNotify extends EntProtocolAdapter {
        /**
         * Passes its type codes to the EntProtocolAdapter constructor, so it needs no getter
         * overrides. Its decoder reads the same layout as ArenaPKNotify; only the min type differs
         * (0x01 here, 0x23 there).
         */
        public PCrossPKNotify() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CHANNEL_PK_NOTIFY_MIN);
        }

        @Override
        public void unString(ByteString in) {
            // Same sequential read as ArenaPKNotify. A layout change must be applied here in the
            // same order, or the fields after the change will be misread.
            Unpack u = new Unpack(in.getBytes());
            state = u.popUint32();
            type = u.popUint32();
            result = u.popUint32();
            title = u.popString();
            pntitle = u.popString();
            luid = u.popUint32();
            lnick = u.popString();
            lheadUrl = u.popString();
            ruid = u.popUint32();
            rnick = u.popString();
            rheadUrl = u.popString();
            lnum = u.popUint32();
            rnum = u.popUint32();
            ltime = u.popUint32();
            // The 64-bit timestamp. Every field after it depends on reading exactly eight bytes
            // here.
            now = u.popUint64();
            tlen = u.popUint32();

            ltopcid = u.popUint32();
            lsubcid = u.popUint32();
            rtopcid = u.popUint32();
            rsubcid = u.popUint32();

            ppDuration = u.popUint32();
            pkDuration = u.popUint32();
            pnDuration = u.popUint32();
            errDesc = u.popString();

            // The trailing map is decoded into the existing extendInfo instance.
            UnmarshalContainer.unmarshalMapStringString(u, extendInfo);
        }

        /**
         * Defaults let a message that was never decoded still print without a
         * NullPointerException.
         */
        public Uint32 state = new Uint32(0);   //流程状态码
        public Uint32 type = new Uint32(0);    //流程类别
        public Uint32 result = new Uint32(0);  //pk结果

        public String title;
        public String pntitle;

        public Uint32 luid = new Uint32(0);
        public String lnick;
        public String lheadUrl;

        public Uint32 ruid = new Uint32(0);
        public String rnick;
        public String rheadUrl;

        public Uint32 lnum = new Uint32(0);
        public Uint32 rnum = new Uint32(0);
        public Uint32 ltime = new Uint32(0);

        public Uint64 now = new Uint64(0);
        public Uint32 tlen = new Uint32(0);

        public Uint32 ltopcid = new Uint32(0);
        public Uint32 lsubcid = new Uint32(0);
        public Uint32 rtopcid = new Uint32(0);
        public Uint32 rsubcid = new Uint32(0);

        public Uint32 ppDuration = new Uint32(0);
        public Uint32 pkDuration = new Uint32(0);
        public Uint32 pnDuration = new Uint32(0);

        public String errDesc;
        public Map<String, String> extendInfo = new HashMap<>();

        /**
         * Log text only; the field order here does not need to follow the wire order.
         */
        @Override
        public String toString() {
            return "PCrossPKNotify{" +
                    "state=" + state +
                    ", type=" + type +
                    ", result=" + result +
                    ", title='" + title + '\'' +
                    ", pntitle='" + pntitle + '\'' +
                    ", luid=" + luid +
                    ", lnick='" + lnick + '\'' +
                    ", lheadUrl='" + lheadUrl + '\'' +
                    ", ruid=" + ruid +
                    ", rnick='" + rnick + '\'' +
                    ", rheadUrl='" + rheadUrl + '\'' +
                    ", lnum=" + lnum +
                    ", rnum=" + rnum +
                    ", ltime=" + ltime +
                    ", now=" + now +
                    ", tlen=" + tlen +
                    ", ltopcid=" + ltopcid +
                    ", lsubcid=" + lsubcid +
                    ", rtopcid=" + rtopcid +
                    ", rsubcid=" + rsubcid +
                    ", ppDuration=" + ppDuration +
                    ", pkDuration=" + pkDuration +
                    ", pnDuration=" + pnDuration +
                    ", errDesc='" + errDesc + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * Outbound message for entering PK (min type 0x03). Its body is just the extendInfo map, and
     * unString is empty because nothing is decoded for it.
     */
    public static class PCrossPKGo implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_CROSSGAME;
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_INTO_MIN;

        @Override
        public void toString(ByteString out) {
            // Build the body in a fresh Pack, then store the bytes in out. Whatever is in
            // extendInfo when this runs is what gets sent.
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        /**
         * No decoding; this type is only serialized.
         */
        @Override
        public void unString(ByteString in) {

        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * The whole payload. Callers put keys in before toString(ByteString) is called.
         */
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public String toString() {
            return "PCrossPKGo{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * Same layout as PCrossPKGo, only the extendInfo map, under min type 0x04 (quit).
     */
    public static class PCrossPKQuit implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_CROSSGAME;
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_QUIT_MIN;

        @Override
        public void toString(ByteString out) {
            // Identical encoding to PCrossPKGo; the receiver tells the two apart by min type
            // alone.
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public String toString() {
            return "PCrossPKQuit{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * 通知pkgame进入pk状态
     */
    public static class PCrossPKLoad extends EntProtocolAdapter {
        /**
         * Carries min type 0x02 through the adapter constructor and sends only the extendInfo map.
         */
        public PCrossPKLoad() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CHANNEL_PK_LOAD_MIN);
        }

        @Override
        public void toString(ByteString out) {
            // The body is the map alone, with no leading fields.
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        public Map<String, String> extendInfo = new HashMap<>();
    }


    /**
     * MC->pkgame 接受邀请
     */
    public static class PCrossPKAccept extends EntProtocolAdapter {
        /**
         * Min type 0x05. The body is one Uint32 uid followed by the map.
         */
        public PCrossPKAccept() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CHANNEL_PK_ACCEPT_MIN);
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            // uid has to go before the map because the receiver reads the fixed field first. If it
            // is never assigned it is sent as 0.
            pack.push(uid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        public Uint32 uid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public String toString() {
            return "PCrossPKAccept{" +
                    "uid=" + uid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * MC->MOBILE 拒绝邀请
     */
    public static class PCrossPKRefuse extends EntProtocolAdapter {

        /**
         * Same wire layout as PCrossPKAccept (uid, then the map) under min type 0x06.
         */
        public PCrossPKRefuse() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CHANNEL_PK_REFUSE_MIN);
        }

        @Override
        public void toString(ByteString out) {
            // Encoded the same way as the accept message; only the min type tells refuse from
            // accept.
            Pack pack = new Pack();
            pack.push(uid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        public Uint32 uid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

    }

    /**
     * 终止pk请求, m_type 为请求类型
     */
    public static class PCrossPKstopPkReq extends EntProtocolAdapter {
        /**
         * Min type 0x0E. The body is the Uint32 mType followed by the map; PCrossPKstopPkRsp
         * carries the matching response.
         */
        public PCrossPKstopPkReq() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CROSSPK_STOPPK_REQ);
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            // mType is written first; it starts at 0 unless the caller sets it.
            pack.push(mType);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        public Uint32 mType = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public String toString() {
            // The log label uses m_type while the field is mType; this only changes how the text
            // looks.
            return "PCrossPKstopPkReq{" +
                    "m_type=" + mType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * 终止pk请求应答
     */
    public static class PCrossPKstopPkRsp extends EntProtocolAdapter {
        /**
         * Decodes the reply to a stop request (min type 0x0F).
         */
        public PCrossPKstopPkRsp() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CROSSPK_STOPPK_RSP);
        }

        @Override
        public void unString(ByteString in) {
            // Wire order is mType, result, mLefttimes, forbidsec, then the map. This differs from
            // the order the fields are declared in, and only the order of the pops here matters.
            Unpack u = new Unpack(in.getBytes());
            mType = u.popUint32();
            result = u.popUint32();
            mLefttimes = u.popUint32();
            forbidsec = u.popUint32();
            UnmarshalContainer.unmarshalMapStringString(u, extendInfo);
        }

        /**
         * These fields have no initializers, so they stay null until unString runs, and toString()
         * before decoding prints null.
         */
        public Uint32 result;
        public Uint32 mType;
        public Uint32 mLefttimes;
        public Uint32 forbidsec;
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public String toString() {
            return "PCrossPKstopPkRsp{" +
                    "result=" + result +
                    ", m_type=" + mType +
                    ", m_lefttimes=" + mLefttimes +
                    ", forbidsec=" + forbidsec +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * 发起PK邀请, tuid 为被邀请方
     */
    public static class PCrossPKInvite extends EntProtocolAdapter {
        /**
         * These static copies match the values passed to super in the constructor; nothing in this
         * class reads them.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_CROSSGAME;
        public static final Uint32 sMinType = MsgMinType.CHANNEL_PK_INVITE_MIN;

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            // tuid has no default value, so a caller assigns it before serializing. It is written
            // ahead of the map.
            pack.push(tuid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        public Uint32 tuid;
        public Map<String, String> extendInfo = new HashMap<>();

        /**
         * Registers min type 0x07 with the adapter; the static constants above are not used here.
         */
        public PCrossPKInvite() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CHANNEL_PK_INVITE_MIN);
        }

        /**
         * No decoding; the invite is only sent.
         */
        @Override
        public void unString(ByteString in) {

        }
    }


    /**
     * MOBILE->MC 请求好友列表, page 为请求页数, size 为每页大小
     */
    public static class PCrossPKFriendReq extends EntProtocolAdapter {

        /**
         * Min type 0x08. The body is page, then size, then the map. For example, page 1 and size
         * 20 push the Uint32 values 1 and 20 followed by the map.
         */
        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(page);
            pack.push(size);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }

        /**
         * Both start at 0. The meaning of a page value of 0 is decided by the receiver.
         */
        public Uint32 page = new Uint32(0);
        public Uint32 size = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

        public PCrossPKFriendReq() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CHANNEL_PK_FRIENDLISTREQ_MIN);
        }

        @Override
        public String toString() {
            return "PCrossPKFriendReq{" +
                    "page=" + page +
                    ", size=" + size +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * 好友列表响应
     */
    public static class PCrossPKFriendRsp extends EntProtocolAdapter {
        /**
         * Decodes the friend list reply (min type 0x09). toString(ByteString) writes nothing, so
         * this class is receive-only.
         */
        public PCrossPKFriendRsp() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CHANNEL_PK_FRIENDLISTRSP_MIN);
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack u = new Unpack(in.getBytes());
            // The body starts with a collection of string maps, one map per entry, read into the
            // existing dataset list. The extendInfo map follows it.
            UnmarshalContainer.unmarshalColMapStringString(u, dataset);
            UnmarshalContainer.unmarshalMapStringString(u, extendInfo);
        }

        /**
         * Each element is an untyped map of strings; the keys are defined by the sender.
         */
        public List<Map<String, String>> dataset = new ArrayList<>();
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public String toString() {
            return "PCrossPKListRspBase{" +
                    "dataset=" + dataset +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * MOBILE->manager 获取好友pk设置请求
     */
    public static class PCrossPKGetFriendConfigReq extends EntProtocolAdapter {
        /**
         * Min type 0x14. The request body is the extendInfo map alone.
         */
        public PCrossPKGetFriendConfigReq() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CROSSPK_GETFRIEND_CONFIG_REQ);
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            // No fixed fields come before the map in this request.
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }

        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public String toString() {
            return "PCrossPKGetFriendConfigReq{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * manager->MOBILE 好友pk设置响应: 好友总数, 是否开启好友pk, 请求结果
     */
    public static class PCrossPKGetFriendConfigRsp extends EntProtocolAdapter {
        /**
         * Decodes min type 0x15. The body is three Uint32 values (totalCount, isOpenFripk, result)
         * followed by the map.
         */
        public PCrossPKGetFriendConfigRsp() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CROSSPK_GETFRIEND_CONFIG_RSP);
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack u = new Unpack(in.getBytes());
            // Read in this order: totalCount, isOpenFripk, result. Swapping the pops would put the
            // values in the wrong fields without any error.
            totalCount = u.popUint32();
            isOpenFripk = u.popUint32();
            result = u.popUint32();
            UnmarshalContainer.unmarshalMapStringString(u, extendInfo);
        }

        /**
         * Null until unString has run.
         */
        public Uint32 totalCount;
        public Uint32 isOpenFripk;
        public Uint32 result;
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public String toString() {
            return "PCrossPKGetFriendConfigRsp{" +
                    "total_count=" + totalCount +
                    ", is_open_fripk=" + isOpenFripk +
                    ", result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * 请求游戏配置, pluginId 为插件ID
     */
    public static class PCrossPKGameConfigReq extends EntProtocolAdapter {
        /**
         * Min type 0x17. The body is the pluginId string followed by the map.
         */
        public PCrossPKGameConfigReq() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CROSSPK_GAMECONFIG_REQ);
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            // pluginId has no initializer, so a caller sets it before serializing. The string is
            // written ahead of the map.
            pack.push(pluginId);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }

        public String pluginId;
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public String toString() {
            return "PCrossPKGameConfigReq{" +
                    "pluginId='" + pluginId + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * 获取游戏配置响应: 请求结果, 游戏版本
     */
    public static class PCrossPKGameConfigRsp extends EntProtocolAdapter {
        /**
         * Decodes min type 0x18. The body is a Uint32 result, a version string, then the map.
         */
        public PCrossPKGameConfigRsp() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CROSSPK_GAMECONFIG_RSP);
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack u = new Unpack(in.getBytes());
            // result comes before version; both are null until this method runs.
            result = u.popUint32();
            version = u.popString();
            UnmarshalContainer.unmarshalMapStringString(u, extendInfo);
        }

        public Uint32 result;
        public String version;
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public String toString() {
            return "PCrossPKGameConfigRsp{" +
                    "result=" + result +
                    ", version='" + version + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * 设置好友pk开关请求, m_type 为请求类型
     */
    public static class PCrossPKFriPKSwitchReq extends EntProtocolAdapter {
        /**
         * Static copies of the type codes. The getter overrides below return these, and they hold
         * the same values that the constructor passes to super.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_CROSSGAME;
        public static final Uint32 sMinType = MsgMinType.CROSSPK_FRIPK_SWITCH_REQ;

        /**
         * Min type 0x10. The body is mType followed by the map.
         */
        public PCrossPKFriPKSwitchReq() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CROSSPK_FRIPK_SWITCH_REQ);
        }

        /**
         * No decoding; the switch request is only sent.
         */
        @Override
        public void unString(ByteString in) {

        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            // mType is written first and defaults to 0 when the caller does not set it.
            pack.push(mType);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        public Uint32 mType = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<>();

        /**
         * Returns the static field rather than relying on the adapter's stored value. The two are
         * the same constant, so the result is unchanged.
         */
        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public String toString() {
            return "PCrossPKFriPKSwitchReq{" +
                    "m_type=" + mType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 设置好友pk开关响应
     */
    public static class PCrossPKFriPKSwitchRsp extends EntProtocolAdapter {
        /**
         * Decodes min type 0x11, with static type codes returned by the getter overrides in the
         * same way as the request class.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_CROSSGAME;
        public static final Uint32 sMinType = MsgMinType.CROSSPK_FRIPK_SWITCH_RSP;

        public PCrossPKFriPKSwitchRsp() {
            super(MsgMaxType.MSG_MAX_TYPE_CROSSGAME, MsgMinType.CROSSPK_FRIPK_SWITCH_RSP);
        }

        @Override
        public void unString(ByteString in) {
            // Wire order is mType, result, errDesc, then the map. As with the stop response, this
            // is not the order the fields are declared in.
            Unpack u = new Unpack(in.getBytes());
            mType = u.popUint32();
            result = u.popUint32();
            errDesc = u.popString();
            UnmarshalContainer.unmarshalMapStringString(u, extendInfo);
        }

        @Override
        public void toString(ByteString out) {

        }

        /**
         * Null until unString fills it.
         */
        public Uint32 result;                //请求结果
        public Uint32 mType;
        public String errDesc;
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public String toString() {
            // The log label is a fixed Chinese string rather than the class name, so searching
            // logs by class name will not find these entries.
            return "设置好友pk开关响应协议{" +
                    "result=" + result +
                    ", m_type=" + mType +
                    ", err_desc='" + errDesc + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * The outer class has no instance fields, so this returns fixed text.
     */
    @Override
    public String toString() {
        return "ChannelPKProtocol{}";
    }
}
