/*
 * Immutable play request holding the media url, unzip and queue-bypass flags, and optional extra
 * string parameters.
 */
package com.yy.mobile.ui.commomplayer

/**
 *<p>
 * 播放路径
 *</p>
 */
data class PlayUrl(val url: String,//url
                   val isUnZip: Boolean = true,//是否需要解压缩
                   val withOutQueue: Boolean = true, //是否不需要队列管理
                   val extend: Map<String, String>? = null) {//额外参数

    override fun toString(): String {
        return "PlayUrl(url='$url', isUnZip=$isUnZip, withOutQueue=$withOutQueue, extend=$extend)"
    }
}
