/*
 * A plain data holder for PK crown state between a left and a right anchor: their uids, top and
 * sub channel ids, crown counts, frozen seconds, display state and effect type, plus an extendInfo
 * map for extra keys.
 */
package com.yy.mobile.liveapi.pk;

import java.util.HashMap;
import java.util.Map;

public class PkCrownInfo {

    /**
     * The uids of the left and right anchors, which pair with the l* and r* channel fields below.
     */
    public long luid;
    public long ruid;
    /**
     * 主播左边主播顶级频道号
     */
    public long ltopcid;
    /**
     * 主播左边主播子级频道号
     */
    public long lsubcid;
    /**
     * 右边主播顶级频道号
     */
    public long rtopcid;
    /**
     * 右边主播子级频道号
     */
    public long rsubcid;
    /**
     * 当前主播获取到皇冠数。
     */
    public int lgnum;
    /**
     * 镇红包数量, 	拿皇冠(左)
     */
    public int cfCFNUM;
    /**
     * 冻结时长
     */
    public int frozenSec;
    /**
     * 整数 镇ef红包数量 	拿皇冠(左)
     */
    public int cfCEPNUM;
    /**
     * 整数 主播右边获取到皇冠数。
     */
    public int rgnum;
    /**
     * [int]使用端的类型([0.动画][1.tips])
     */
    public int mState;
    /**
     * [int]抢皇冠的特效(1:普通转盘,2:刀光镜头,3:龙珠出世(仅供该场景使用))
     */
    public int crownEf;

    public Map<String, String> extendInfo = new HashMap<>();

}
