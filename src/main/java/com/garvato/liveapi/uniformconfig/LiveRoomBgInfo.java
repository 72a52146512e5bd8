/*
 * Live room background config with one BgInfo per play mode, each holding left and right gradient
 * strings and top and bottom image URLs that start as empty strings; the BgInfo references
 * themselves start null.
 */
package com.garvato.liveapi.uniformconfig;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class LiveRoomBgInfo {

    @DontProguardClass
    public static class BgInfo {
        public String leftGradient = "";
        public String rightGradient = "";
        public String topBgUrl = "";
        public String bottomBgUrl = "";
    }

    // 幸运区
    public BgInfo luckyZoneInfo;
    //团战pk主持人背景色
    public BgInfo teamPkInfo;
    //歌会
    public BgInfo channelPkInfo;
    // 热力值算法
    public BgInfo hotPowerInfo;
    //交友
    public BgInfo maskedPKInfo;
    public BgInfo happyRunPKInfo;

}
