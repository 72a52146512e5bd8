/*
 * Data class with one Boolean, isShown; equal flags give equal instances.
 */
package com.duowan.mobile.entlive.events

data class UpdateLeftTopActWebVisible_EventArgs(val isShown: Boolean)
