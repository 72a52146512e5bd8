/*
 * A data holder for the effect shown after PK voting ends, with channel ids, effect counts and
 * levels, a display state and an extendInfo map. The MVP getters read named keys from that map.
 */
package com.yy.mobile.liveapi.pk;

import com.yy.mobile.util.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 投票结束 展示桥效果 排行、mvp信息内容
 */
public class PkLoserGiftInfo {
    public long ltopcid;
    public long lsubcid;
    public int eraserNum;
    public int cfLENNUM;
    public int loserEfLvl;
    public int loserEf;
    /**
     * 0动画,1tips
     */
    public int mState;

    /**
     * Because this is a ConcurrentHashMap, null keys and null values cannot be stored.
     */
    public Map<String, String> extendInfo = new ConcurrentHashMap<>();

    public String getMvpEffect() {
        // Returns null when the MVPCTYPE key is absent.
        return extendInfo.get("MVPCTYPE");
    }
    public int getMvpEffectType() {
        // Parses the MVPCTYPEEF entry with StringUtils.safeParseInt, which also receives null when
        // the key is absent.
        return StringUtils.safeParseInt(extendInfo.get("MVPCTYPEEF"));
    }

    @Override public String toString() {
        return "PkLoserGiftInfo{" +
                "mState=" + mState +
                ", ltopcid=" + ltopcid +
                ", lsubcid=" + lsubcid +
                ", loserEfLvl=" + loserEfLvl +
                ", eraserNum=" + eraserNum +
                ", cfLENNUM=" + cfLENNUM +
                ", loserEf=" + loserEf +

                ", extendInfo=" + extendInfo +
                '}';
    }
}
