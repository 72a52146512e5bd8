/*
 * Immutable event value carrying one anchor position as an integer.
 */
package com.yy.mobile.liveapi.teampk

data class AnchorUpdatePositionEvent(val anchorPos: Int)
