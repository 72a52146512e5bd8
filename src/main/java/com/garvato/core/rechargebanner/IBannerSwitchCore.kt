/*
 * Offers a query of the banner switch as a non-null Flowable, a refresh call, and separate getters
 * for the show flag and both URLs.
 */
package com.garvato.core.rechargebanner

import com.garvato.core.IBaseCore
import io.reactivex.Flowable

interface IBannerSwitchCore : IBaseCore {
    fun queryBannerSwitch(): Flowable<BannerSwitchInfo>

    fun updateBannerSwitch()

    fun isShowBanner(): Boolean

    fun getRechargeBannerUrl():String

    fun getShortcutRechargeBanner(): String
}
