/*
 * Mutable holder of an SVGA URL, anchor and user icons and names, and an extra string map.
 */
package com.yy.mobile.liveapi.maskedking.event

class MaskedMvpEvent(
        var svgaUrl: String,
        var anchorIcon: String,
        var anchorName: String,
        var userIcon: String,
        var userName: String,
        var extends: Map<String, String>
) {
    /**
     * Quotes the five strings, but prints extends through the map's own toString.
     */
    override fun toString(): String {
        return "MaskedMvpEvent(svgaUrl='$svgaUrl', anchorIcon='$anchorIcon', " +
                "anchorName='$anchorName', userIcon='$userIcon', userName='$userName', " +
                "extends=$extends)"
    }
}
