/*
 * Debounces clicks. A click that comes more than interval milliseconds after the last accepted
 * click goes to onSingleClick and restarts the window; a faster click goes to onDoubleClick.
 */
package com.yy.mobile.base.listener

import android.os.SystemClock
import android.view.View

abstract class SingleClickListener(private var interval: Int = 1_000) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        val delayTime = currentTime - lastClickTime
        if (delayTime > interval) {
            onSingleClick(v)
            // Only accepted clicks reset the timer, so a run of rapid taps never pushes the window
            // forward.
            lastClickTime = currentTime
        } else {
            onDoubleClick(v)
        }
    }

    open fun onDoubleClick(v: View) = Unit

    abstract fun onSingleClick(v: View)
}
