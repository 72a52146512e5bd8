/*
 * Local file path plus optional string extras handed to a player's onPlay.
 */
package com.yy.mobile.ui.commomplayer

/**
 * <地址>
 *
 */
data class PlayPath(
    val local: String,
    val extend: Map<String, String>? = null
) {
    override fun toString(): String {
        return "PlayPath(local='$local', extend=$extend)"
    }
}
