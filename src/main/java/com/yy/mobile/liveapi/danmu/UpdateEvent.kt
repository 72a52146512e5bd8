/*
 * Event carrying one flag, which stays false unless the caller sets it.
 */
package com.yy.mobile.liveapi.danmu

class UpdateEvent(val isMicSetting: Boolean = false)
