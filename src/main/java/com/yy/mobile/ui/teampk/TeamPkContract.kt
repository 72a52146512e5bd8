/*
 * Process-wide mutable state shared by team PK code: the anchor video component, the video's top
 * offset in pixels, the own seat index and the PK-started flag.
 */
package com.yy.mobile.ui.teampk

import android.content.res.Resources

import com.yy.mobile.ui.basicchanneltemplate.component.IComponent
import com.yy.mobile.util.log.MLog

object TeamPkContract {

    /**
     * Every assignment is logged under TAG before it is stored.
     */
    var anchorVideoComponent: IComponent? = null
    set(value) {
        MLog.info(TAG, "set anchorVideoComponent: $value")
        field = value
    }


    // 主播的videoView距离屏幕最上方的距离（95dp转px）
    var videoMarginTopPx: Int = (95 * Resources.getSystem().displayMetrics.density).toInt()

    // 自己的主页位
    var mySeatIdx: Int = -1

    const val TAG = "TeamPkComponentHolder"

    /****************** teampk自定义事件 setting *********************/
    var isPKStarted = false
}
