/*
 * Player contract on top of BaseApi: callers register listeners, load an effect from file paths,
 * attach its view into a ViewGroup at a child index, then play. While it runs they exchange string
 * messages, and they release it when done.
 */
package com.yy.mobile.ui.ofplayer

import android.view.ViewGroup

import com.yy.mobile.ylink.bridge.coreapi.BaseApi

abstract class OfPlayerApi : BaseApi() {

    abstract fun setListener(listener: OfPlayerListener?)

    /**
     * The default does nothing, so implementations without message callbacks need not override it.
     */
    open fun setMessageListener(listener : OfMessageListener?) {

    }


    /**
     * 加载资源
     *
     * effectFilePath: 效果文件路径
     * effectDir: 子目录
     * effectZip: 子目录文件名
     */
    abstract fun load(effectFilePath: String, effectDir: String, effectZip: String = "", block: (() -> Unit)? = null)
    /**
     * 加载资源
     */
    abstract fun load(effectFilePath: String, svgaFilePath: String, res: String, pngCount:Int, randomSeed: String = "", extendInfo: String? = null, block: (() -> Unit)? = null)
    /**
     * 销毁
     */
    abstract fun release()


    /**
     * 播放
     */
    abstract fun play()


    /**
     * 绑定view
     */
    abstract fun attach(root: ViewGroup, index: Int, params: ViewGroup.LayoutParams? = null)


    /**
     * 发送消息
     */
    abstract fun sendMessage(msg: String)

}
