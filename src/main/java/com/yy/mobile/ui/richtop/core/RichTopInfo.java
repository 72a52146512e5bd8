/*
 * Holds one entry of a ranking list as public mutable fields, with text fields starting as empty
 * strings rather than null. Two entries are equal exactly when their uids match: equals and
 * hashCode look at uid only, so entries for the same user with different contribution or level
 * collapse into one in a HashSet or HashMap key.
 */
package com.yy.mobile.ui.richtop.core;

/**
 * <p> 周星top榜 </p>
 *
 */
public class RichTopInfo {

    public long uid;
    public String name = "";
    public String portraitUrl = "";
    public String contribution = "";

    public int identity;  // 0 普通用户 16 房管
    public int level; //贵族1~7级
    public int nobleV2Type;//新贵族类型
    public int nobleV2Level;//新贵族等级
    public int guardType; // 0 ~3
    public int actNobleType = 0; // 是否为运营贵族 0: 周星，其他类推
    public int portraitIndex;
    public String nobleHide = "0";

    @Override
    public String toString() {
        return "RichTopInfo{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", portraitUrl='" + portraitUrl + '\'' +
                ", contribution='" + contribution + '\'' +
                ", identity=" + identity +
                ", level=" + level +
                ", nobleV2Type=" + nobleV2Type +
                ", nobleV2Level=" + nobleV2Level +
                ", guardType=" + guardType +
                ", actNobleType=" + actNobleType +
                ", portraitIndex=" + portraitIndex +
                ", nobleHide='" + nobleHide + '\'' +
                '}';
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit uid as (int)(uid ^ (uid >>> 32)); uid 5 gives 5, and
        // equal uids always give equal hashes, consistent with equals.
        return Long.valueOf(uid).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison means an instance of a subclass never equals a plain RichTopInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RichTopInfo channelRichestInfo = (RichTopInfo) o;

        if (uid != channelRichestInfo.uid) {
            return false;
        }
        return true;
    }

}
