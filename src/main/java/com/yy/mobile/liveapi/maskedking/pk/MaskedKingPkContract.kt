/*
 * Process-wide mutable PK state; the top margin is computed once from system density when the
 * object first loads, e.g. 85 × 2.0 = 170 px.
 */
package com.yy.mobile.liveapi.maskedking.pk

import android.content.res.Resources

import com.yy.mobile.ui.basicchanneltemplate.component.IComponent
import com.yy.mobile.util.log.MLog

object MaskedKingPkContract {
    const val TAG = "MaskedKingPkContract"

    /**
     * 是否已经开始了面具王pk
     */
    var isMaskedKingPkStarted = false

    var anchorMaskedKingPkVideoComponent: IComponent? = null
        set(value) {
            // Logs every assignment, null included, before storing it.
            MLog.info(TAG, "set anchorVideoComponent: $value")
            field = value
        }

    // 85dp converted to pixels
    var videoMarginTopPx = (85f * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * Starts at -1, outside any valid list index.
     */
    var myVideoIndex = -1
    var blur = 0
}
