package com.yy.mobile.liveapi.dynamictextplayer.span

import android.graphics.Bitmap

/**
 * An image span that can tell the width it takes in a one-line layout.
 */
interface ILayoutImageSpan {
    fun measureLayoutWidth(bitmap: Bitmap): Int
}
