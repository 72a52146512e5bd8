/*
 * Defines an abstract API for setting the live room background, either from an integer type code
 * or from a BgInfo object. It also reads back the current background and type, resets it, and
 * records whether an A/B test matched. All behaviour is left to subclasses.
 */
package com.garvato.liveapi.uniformconfig

import com.yy.mobile.ylink.bridge.coreapi.BaseApi

abstract class ILiveRoomBgApi : BaseApi() {

    /**
     * The type codes run from -1 to 10 with no gaps.
     */
    companion object {
        const val TYPE_DEFAULT = -1  // 恢复默认
        const val TYPE_LUCKY_ZONE = 0 // lucky_zone_bg
        const val TYPE_TEAM_PK = 1 // 组队pk房间背景
        const val TYPE_ACT_BG = 2 // 活动通用房间背景
        const val TYPE_UNDERCOVER = 3 // 谁是卧底直播pk房间背景
        const val TYPE_PICK_START = 4 // 选秀比赛开始时的背景
        const val TYPE_PICK_END = 5 // 选秀比赛PK时的背景
        const val TYPE_CHANNEL_PK = 6 // 频道PK时的背景
        const val TYPE_MASKED_PK = 7 // 蒙面大歌星PK背景
        const val TYPE_COMMON = 8 // 通用的PK开始、结束背景图
        const val TYPE_PARKOUR = 9 // 欢乐跑PK背景
        const val TYPE_ACT_BG_END = 10 //活动通用房间背景结束
    }

    abstract fun setLiveRoomBg(type: Int)

    abstract fun setLiveRoomBg(bgInfo: LiveRoomBgInfo.BgInfo?)

    abstract fun getLiveRoomBg(): LiveRoomBgInfo.BgInfo?

    abstract fun setLiveRoomBg(type: Int, isNeedAbTest: Boolean)

    abstract fun getType(): Int

    abstract fun reset()

    abstract fun setABtest(isMatch: Boolean)
}
