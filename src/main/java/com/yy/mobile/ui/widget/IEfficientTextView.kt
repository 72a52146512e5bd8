/*
 * View-facing contract for the timer/text widget, implemented both by a SurfaceView and by a
 * TextView.
 */
package com.yy.mobile.ui.widget

import android.view.View

interface IEfficientTextView {

    /**
     * 开始计时
     */
    fun startTiming()

    /**
     * 当前录制时长
     */
    fun getCurrentRecordTime(): Long

    /**
     * 倒计时
     */
    fun startCountdown(secondTime: Int)

    /**
     *设置格式
     */
    fun setFormatStr(formatStr: String)


    /**
     * 直接设置内容
     */
    fun setTextContent(content: String)

    /**
     * Matches View.setVisibility, so View subclasses satisfy it without extra code.
     */
    fun setVisibility(visibility: Int)

    fun asView(): View

    /**
     * 销毁资源
     */
    fun onDestroy()

}
