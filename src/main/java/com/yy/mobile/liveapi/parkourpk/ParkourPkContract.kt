/*
 * Process-wide mutable parkour PK state shared by callers: a component reference whose every
 * assignment is logged, a started flag, a video top margin computed once from system density, and
 * a video index that starts at -1.
 */
package com.yy.mobile.liveapi.parkourpk

import android.content.res.Resources
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent
import com.yy.mobile.util.log.MLog

object ParkourPkContract {
    const val TAG = "ParkourPkContract"

    var anchorParkourPkComponet: IComponent? = null
    set(value) {
        MLog.info(TAG, "set anchorParkourPkComponet: $value")
        field = value
    }

    var isParkourPkStarted = false

    // 85dp converted to pixels
    var videoMarginTopPx = (85 * Resources.getSystem().displayMetrics.density).toInt()
    var myVideoIndex = -1
}
