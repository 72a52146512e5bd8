/*
 * Singleton holding shared, mutable chat-room state; assigning the video component logs the value
 * before storing it.
 */
package com.yy.mobile.liveapi.chatroom

import android.content.res.Resources
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent
import com.yy.mobile.util.log.MLog

object ChatRoomContract {
    var isChatRoomStarted:Boolean = false
    const val TAG = "ChatRoomContract"
    /**
     * 85 dp converted to pixels with the system density, for example 170 at density 2.
     */
    var videoMarginTopPx = (85f * Resources.getSystem().displayMetrics.density).toInt()
    var anchorChatRoomPkVideoComponent: IComponent?=null
    set(value) {
        MLog.info(TAG,"set anchorVideoComponent: $value")
        field=value
    }
    var myVideoIndex: Int = -1
    var blur: Int = 0
}
