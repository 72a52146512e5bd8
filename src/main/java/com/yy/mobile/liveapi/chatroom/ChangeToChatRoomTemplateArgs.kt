/*
 * Immutable value pairing a started flag with an anchor position.
 */
package com.yy.mobile.liveapi.chatroom

data class ChangeToChatRoomTemplateArgs(val isStarted: Boolean, val anchorPos: Int)
