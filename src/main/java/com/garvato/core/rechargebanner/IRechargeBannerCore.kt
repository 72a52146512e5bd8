/*
 * Fetches a RechargeBannerInfo for a banner type as a Maybe, which may complete with no value.
 */
package com.garvato.core.rechargebanner

import com.garvato.core.IBaseCore
import io.reactivex.Maybe

interface IRechargeBannerCore : IBaseCore {
    fun queryBannerInfo(bannerType: Int): Maybe<RechargeBannerInfo>
}
