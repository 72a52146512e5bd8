/*
 * Immutable holder for user type, banner type and a banners string; toString labels it
 * PayBannerInfo.
 */
package com.garvato.core.rechargebanner

class RechargeBannerInfo(val userType: Int, val bannerType: Int, val banners: String) {

    override fun toString(): String {
        return "PayBannerInfo(userType=$userType, bannerType=$bannerType, banners='$banners')"
    }

}
