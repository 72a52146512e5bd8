/*
 * Contract for a core that stores disco playback state and landscape mode through paired setter
 * and query methods.
 */
package com.yy.mobile.liveapi.disco

import com.garvato.core.IBaseCore

interface IDiscoLiveCore : IBaseCore {
    /**
     * 设置disco播放状态
     */
    fun setDiscoPlaying(isPlaying: Boolean)

    /**
     * 是否播放中
     */
   fun isDiscoPlaying(): Boolean

    /**
     * 设置横屏
     */
   fun setLandScapeMode(landScapeMode: Boolean)

    /**
     * 是否横屏
     */
   fun isLandScapeMode(): Boolean
}
