/*
 * Declares a core service that stores the current chat type, builds an earning component, and
 * keeps a map of sub-video rectangles keyed by Long IDs.
 */
package com.garvato.core.chatroom

import android.graphics.RectF

import com.yy.mobile.ui.basicchanneltemplate.component.IComponent
import com.garvato.core.IBaseCore

interface IChatRoomCore : IBaseCore {
    companion object {
        //房间类型
        const val CHAT_TYPE_NONE = 0
        const val CHAT_TYPE_CHANNEL = 1
        const val CHAT_TYPE_ROOM = 2
    }

    fun instanceEarningComponent(): IComponent

    fun setChatType(type: Int)

    fun getChatType(): Int

    fun setSubVideoRect(rectMap : Map<Long, RectF>)

    fun getSubVideoRect(): Map<Long, RectF>

    /**
     * Pairs one uid with its rectangle, the same pairing as one entry of the sub-video map.
     */
    data class ChatVideoRect(val uid : Long, val rectF : RectF)
}
