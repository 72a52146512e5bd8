/*
 * String keys for act id, head URL, medal URL and medal id, plus one mutable static int, actWidth,
 * starting at 0.
 */
package com.yy.mobile.liveapi.gift;

public class ChannelRevenueConstant {

    public static final String ACT_ID = "actId";
    public static final String HEAD_URL = "headUrl";
    public static final String MEDAL_URL = "medalUrl";
    public static int actWidth =0;
    public static final String MEDAL_ID = "medalId";
}
