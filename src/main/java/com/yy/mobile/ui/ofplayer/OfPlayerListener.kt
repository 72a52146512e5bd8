/*
 * Playback lifecycle callbacks; onDrawFrame has an empty default, so implementers may skip it.
 */
package com.yy.mobile.ui.ofplayer

interface OfPlayerListener {

    fun onLoaded()

    fun onPlayed(error: Int)

    fun onDrawFrame(cost : Long){}

    fun onFinished()
}
