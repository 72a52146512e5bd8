package com.yy.mobile.liveapi.dynamictextplayer.span

/**
 * A text span that can tell the width it takes in a one-line layout.
 */
interface ILayoutTextSpan {
    fun measureLayoutWidth(chars: CharSequence): Int
}
