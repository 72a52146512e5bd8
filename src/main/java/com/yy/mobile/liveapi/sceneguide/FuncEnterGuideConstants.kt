/*
 * Holds string constants for the scene tips: preference keys set after "don't show again", keys
 * marking that a tip popped, and the tip texts.
 */
package com.yy.mobile.liveapi.sceneguide

/**
 * 进场引导提示时可能存在的一些常量
 */
class FuncEnterGuideConstants {

    companion object {
        /**
         * 点击不再显示之后的 sp key
         */
        const val SP_KEY_ATTENDANCE = "attendance"
        /**
         * ATTENTION has no matching pop key, while the sticker tip has only a pop key.
         */
        const val SP_KEY_ATTENTION = "attention"
        const val SP_KEY_RECEIVED_GIFT = "receivedgift"
        const val SP_KEY_ON_LIVE_TIME = "onlivetime"

        /**
         * 弹出 tips 之后标记的sp key
         */
        const val SP_KEY_ATTENDANCE_POP = "attendance_pop"
        const val SP_KEY_RECEIVED_GIFT_POP = "receivedgift_pop"
        const val SP_KEY_ON_LIVE_TIME_POP = "onlivetime_pop"
        const val SP_KEY_STICKER_TIP_POP = "sticker_pop"

        /**
         * Shown tip texts; the last one refers to a 30-minute live duration.
         */
        const val ATTENDANCE_TIPS = "口播欢迎语留住刚进场的游客吧！还可以使用【场控助手】功能定制自动进场欢迎语~（左下角第一个入口内）"
        const val ATTENTION_TIPS = "恭喜你获得第一个粉丝，口播感谢关注吧！不时引导游客关注和分享直播间，可以帮助你积攒人气呢！"
        const val RECEIVED_GIFT_TIPS = "祝贺你收到第一个礼物，口播答谢鼓励一下！直播间【场控助手】也支持答谢语定制~（左下角第一个入口内）"
        const val ON_LIVE_TIME_TIPS = "每次开播超过30分钟，更有可能拿到推荐位！不知道该播什么？点击左下角第二个入口，探索更多趣味互动玩法~"
    }
}
