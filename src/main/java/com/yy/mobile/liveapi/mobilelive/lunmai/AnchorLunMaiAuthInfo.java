/*
 * A serializable holder for an anchor's voice-linking permission result: user and channel ids, the
 * channel type ctype, an openLive flag and an extendInfo map. ctype is compared with the
 * v_CHNL_TYPE_* constants, and the two availability checks combine it with openLive.
 */
package com.yy.mobile.liveapi.mobilelive.lunmai;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 主播语音连麦权限
 */

public class AnchorLunMaiAuthInfo implements Serializable {
    public boolean openLive;
    public long uid;
    public long ctype;
    public long tcid;
    public long scid;

    /**
     * 频道
     */
    public static final int v_CHNL_TYPE_LIVE_ROOM_i = 1;
    /**
     * 黄金频道
     */
    public static final int v_CHNL_TYPE_GOLDEN_i = 2;
    /**
     * ent官方频道
     */
    public static final int v_CHNL_TYPE_ENT_OFFICIAL_i = 3;
    /**
     * ot官方频道
     */
    public static final int v_CHNL_TYPE_OTH_OFFICIAL_i = 4;
    /**
     * 新ent官方频道
     */
    public static final int v_CHNL_TYPE_ENT_X_OFFICIAL_i = 5;
    /**
     * 限制房间
     */
    public static final int v_CHNL_TYPE_LIMIT_ROOM_i = 6;

    /**
     * 语音连麦
     */
    public static final int v_CHNL_TYPE_LUNMAI_i = 7;

    public Map<String,String> extendInfo = new HashMap<>();

    /**
     * True only when openLive is set and ctype is 3 (ENT official) or 7 (voice linking); for
     * example, ctype 1 gives false whatever openLive holds.
     */
    public boolean anchorLunMaiAuthAvailable(){
        return openLive && (ctype == AnchorLunMaiAuthInfo.v_CHNL_TYPE_ENT_OFFICIAL_i
                || ctype == AnchorLunMaiAuthInfo.v_CHNL_TYPE_LUNMAI_i);
    }

    /**
     * This is not the negation of the method above: for any ctype other than 3 or 7 both methods
     * return false, and only for those two types does openLive decide which one is true.
     */
    public boolean anchorLunMaiAuthUnAvailable(){
        return !openLive && (ctype == AnchorLunMaiAuthInfo.v_CHNL_TYPE_ENT_OFFICIAL_i
                || ctype == AnchorLunMaiAuthInfo.v_CHNL_TYPE_LUNMAI_i);
    }

    @Override public String toString() {
        return "AnchorLunMaiAuthInfo{" +
                "openLive=" + openLive +
                ", uid=" + uid +
                ", ctype=" + ctype +
                ", tcid=" + tcid +
                ", scid=" + scid +
                ", extendInfo=" + extendInfo +
                '}';
    }
}
