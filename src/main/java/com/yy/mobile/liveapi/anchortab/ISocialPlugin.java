package com.yy.mobile.liveapi.anchortab;

/**
 * Single abstract method, so it can be supplied as a lambda.
 */
public interface ISocialPlugin {
    /**
     * 当前游戏是否支持动态弹出任务
     *
     * @return true：支持; false:不支持
     */
    boolean curGameSupportMomentPop();
}
