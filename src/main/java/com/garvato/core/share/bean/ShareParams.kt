package com.garvato.core.share.bean

/**
 * @param sid 直播间sid
 * @param ssid 直播间subSid
 * @param tpl 分享的时候要用到的话术
 */
class ShareParams constructor(var sid: Long = -1L, var ssid: Long = -1L, var aid: Long = -1L, var tpl: String = "") {

}
