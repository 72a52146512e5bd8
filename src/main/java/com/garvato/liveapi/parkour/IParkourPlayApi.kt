/*
 * Abstract BaseApi contract for parkour play that implementations must fill in. It covers setting
 * up and updating tracks from UsersMovingData, the anchor head image, downloading effect resources
 * and reading their path, and finishing the run. It also covers track visibility, the enable flag,
 * the attention request delay, and per-uid sub-video rectangles.
 */
package com.garvato.liveapi.parkour

import com.yy.mobile.ylink.bridge.coreapi.BaseApi

/**
 * 描述：跑酷玩法相关接口
 */
abstract class IParkourPlayApi : BaseApi() {
    abstract fun initTrack(initData: UsersMovingData, currentUserTrackNumber: Int, trackLength: Int)
    abstract fun updateTrackInfo(mUsersMovingData: UsersMovingData)
    abstract fun updateAnchorHead(userImage: String?)
    abstract fun downOfRes(ofUrl: String?)
    abstract  fun getEffectFilePath(): String?
    abstract  fun parkoutFinish()
    abstract val initModel: InitModel?
    abstract val anchorHeadModel: AnchorHeadModel?

    // 获取关注请求时间
    abstract fun getAttentionRequestDelay(): Int
    abstract fun setParkourTrackVisiable(isVisable: Boolean)
    abstract val isEnable: Boolean

    abstract fun setSubVideoRect(videoRectList: List<ParkourVideoRect>)
    abstract fun getSubVideoRect(): List<ParkourVideoRect>
}
