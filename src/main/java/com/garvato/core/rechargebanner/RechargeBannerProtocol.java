/*
 * Defines the request and response messages for fetching payment banners, both under max type 25
 * and told apart by min type 1 or 2. registerProtocols hands both classes to ProtosMapper. The
 * request is only marshalled here: devType, bannerType, then a string map. The response is only
 * unmarshalled, in the order result, userType, bannerType, banners, extendInfo. Each message has
 * an empty counterpart method, so the request's unString and the response's toString(ByteString)
 * do nothing.
 */
package com.garvato.core.rechargebanner;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.IEntProtocol;

import java.util.HashMap;
import java.util.Map;

public class RechargeBannerProtocol {
    /**
     * Passes both message classes to ProtosMapper in a single array.
     */
    public static void registerProtocols() {
        ProtosMapper.add(new Class[]{RechargeBannerReq.class, RechargeBannerRsp.class});
    }

    public static class MsgMinType {
        /**
         * The min types differ while the max type is shared, so the pair (25, 1) marks the request
         * and (25, 2) marks the response.
         */
        public static final Uint32 PAY_BANNER_REQ = new Uint32(1);
        public static final Uint32 PAY_BANNER_RSP = new Uint32(2);
    }

    public static final class MsgMaxType {
        public static final Uint32 PAY_BANNER_MAX_TYPE = new Uint32(25);
    }

    public static class RechargeBannerReq implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.PAY_BANNER_MAX_TYPE;
        public static final Uint32 sMinType = MsgMinType.PAY_BANNER_REQ;

        public Uint32 devType;
        public Uint32 bannerType;
        public Map<String, String> extendInfo;

        public RechargeBannerReq() {
            // Defaults sent unless the caller overwrites the public fields before marshalling:
            // devType 2, bannerType 0 and an empty map.
            devType = Uint32.toUInt(2);
            bannerType = Uint32.toUInt(0);
            extendInfo = new HashMap<>();
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString str) {
            // Fields are pushed in a fixed order, devType, bannerType, then the string map, and
            // the receiving side must read them in that same order.
            Pack pack = new Pack();
            pack.push(devType);
            pack.push(bannerType);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            str.setBytes(pack.toBytes());
        }

        /**
         * Empty body, so calling this leaves every field at its current value.
         */
        @Override
        public void unString(ByteString str) {
        }

        @Override
        public String toString() {
            // The log label reads PayBannerReq rather than the class name.
            return "PayBannerReq{" +
                    "devType=" + devType +
                    ", bannerType=" + bannerType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    public static class RechargeBannerRsp implements IEntProtocol {
        public static final Uint32 sMaxType = MsgMaxType.PAY_BANNER_MAX_TYPE;
        public static final Uint32 sMinType = MsgMinType.PAY_BANNER_RSP;

        public Uint32 result;
        public Uint32 userType;
        public Uint32 bannerType;
        public String banners;
        public Map<String, String> extendInfo;

        public RechargeBannerRsp() {
            // These values stay in place only until unString overwrites them; result starts at 2
            // and the other integers at 0.
            result = Uint32.toUInt(2);
            userType = Uint32.toUInt(0);
            bannerType = Uint32.toUInt(0);
            banners = "";
            extendInfo = new HashMap<>();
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
         * Empty body, so the response is never written into str.
         */
        @Override
        public void toString(ByteString str) {
        }

        @Override
        public void unString(ByteString str) {
            // Reads three Uint32 values, one string, then a string map, mirroring the sender's
            // layout. A reordered or missing field shifts every later read. The map is passed in
            // rather than assigned, so its entries go into the instance built by the constructor.
            Unpack unpack = new Unpack(str.getBytes());
            result = unpack.popUint32();
            userType = unpack.popUint32();
            bannerType = unpack.popUint32();
            banners = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "PayBannerRsp{" +
                    "result=" + result +
                    ", userType=" + userType +
                    ", bannerType=" + bannerType +
                    ", banners='" + banners + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }
}
