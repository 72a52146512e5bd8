/*
 * Callback for string notifications that may be null; registered through
 * OfPlayerApi.setMessageListener.
 */
package com.yy.mobile.ui.ofplayer

interface OfMessageListener {
    fun onNotify(msg: String?)
}
