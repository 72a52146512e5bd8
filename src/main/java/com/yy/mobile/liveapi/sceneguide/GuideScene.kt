package com.yy.mobile.liveapi.sceneguide

/**
 * 引导滚动到的场景
 */
enum class GuideScene {
    /**
     * 签到
     */
    ATTENDANCE,
    /**
     * 收到礼物
     */
    RECEIVED_GIFT,
    /**
     * 时长
     */
    ON_LIVE_TIME,
    /**
     * 关注、分享
     */
    ATTENTION,
    /**
     * 表情
     */
    STICKER
}
