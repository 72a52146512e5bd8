/*
 * Nullable banner image url and link target consumed by BannerView.render.
 */
package com.yy.mobile.liveapi.pk.common.bean

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class BannerInfo(
    val imageUrl: String?,
    val linkTo: String?,
)
