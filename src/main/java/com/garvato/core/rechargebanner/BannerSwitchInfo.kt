/*
 * Immutable holder for the banner show flag and its two URLs; toString prints all three fields.
 */
package com.garvato.core.rechargebanner

class BannerSwitchInfo(val isShow: Boolean, val rechargeUrl: String, val shortcutUrl: String) {

    override fun toString(): String {
        return "BannerSwitchInfo(isShow=$isShow, " +
                "rechargeUrl='$rechargeUrl', " +
                "shortcutUrl='$shortcutUrl')"
    }

}
