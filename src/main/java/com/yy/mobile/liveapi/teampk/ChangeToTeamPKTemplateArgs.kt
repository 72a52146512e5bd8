/*
 * Value pair of a started flag and anchor position, compared by value.
 */
package com.yy.mobile.liveapi.teampk

data class ChangeToTeamPKTemplateArgs(val isStarted: Boolean, val anchorPos: Int)
