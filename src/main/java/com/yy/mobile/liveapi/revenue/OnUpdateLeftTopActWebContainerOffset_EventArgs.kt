/*
 * Immutable pair of x and y offsets, fixed at construction.
 */
package com.yy.mobile.liveapi.revenue

class OnUpdateLeftTopActWebContainerOffset_EventArgs {
    val xOffset: Int
    val yOffset: Int

    constructor(xOffset: Int, yOffset: Int) {
        this.xOffset = xOffset
        this.yOffset = yOffset
    }
}
