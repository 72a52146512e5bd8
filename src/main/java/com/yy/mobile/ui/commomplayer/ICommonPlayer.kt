package com.yy.mobile.ui.commomplayer

import android.view.View
import android.view.ViewGroup

/**
 * <播放器>
 *
 */
interface ICommonPlayer {

    ///
    /// 匹配播放器
    ///
    fun onMatching(path: PlayPath): Boolean

    ///
    /// 附着到父View
    ///
    fun onAttach(parent: ViewGroup) {}

    ///
    /// 添加播放文件
    ///
    fun onPlay(
        path: String,
        extend: Map<String, String>? = null,
        onPrepare: ((View) -> Any?)? = null,
        onStarted: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
    )

    ///
    /// 是否正在播放
    ///
    fun isPlaying(): Boolean

    ///
    /// 停止播放
    ///
    fun onStop()

    ///
    /// 播放路径映射
    ///
    fun onFindPlayPath(path: String): String = path

    ///
    /// 从父View移除
    ///
    fun onDetach() {}

}
