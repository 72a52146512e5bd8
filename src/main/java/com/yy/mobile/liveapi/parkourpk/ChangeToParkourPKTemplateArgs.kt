/*
 * Immutable pair of the parkour PK started flag and an anchor position.
 */
package com.yy.mobile.liveapi.parkourpk

data class ChangeToParkourPKTemplateArgs(val isStarted:Boolean,val anchorPos:Int)
