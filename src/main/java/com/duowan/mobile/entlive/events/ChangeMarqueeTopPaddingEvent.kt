/*
 * Plain holder of one read-only Int, topPadding; equality is by identity.
 */
package com.duowan.mobile.entlive.events

class ChangeMarqueeTopPaddingEvent(val topPadding: Int)
