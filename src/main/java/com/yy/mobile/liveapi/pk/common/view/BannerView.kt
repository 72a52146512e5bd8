/*
 * Shows the first banner of a list as an image, loading it with Glide and making taps open its
 * link through the hosting FragmentActivity. render hides the image when the list is empty.
 * Otherwise it sets the image height to a tenth of the screen width plus 6dp. HEIGHT_WITH_PX
 * exposes that same height, computed from the app context. getActivity unwraps ContextWrapper
 * layers to find the Activity the click handler needs.
 */
package com.yy.mobile.liveapi.pk.common.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.yy.mobile.base.utils.OpenUrl
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.liveapi.pk.common.bean.BannerInfo
import com.yy.mobile.ui.utils.DensityUtil
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.garvato.liveapi.R
import tv.athena.util.infix.click

/**
 * popUpComponent-banner位
 */
class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet ? = null , defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating into this view is what lets the later findViewById calls reach
        // iv_banner_image.
        View.inflate(context, R.layout.view_popup_component_banner, this)
    }

    fun render(banners: List<BannerInfo>) {
        MLog.info(TAG, "render() ${banners}")
        // Only the first banner is shown and any further entries are ignored; an empty list yields
        // null here.
        val banner = banners.getOrNull(0)
        if (banner == null) {
            // INVISIBLE hides the image but keeps its layout space, unlike GONE.
            findViewById<ImageView>(R.id.iv_banner_image).visibility = INVISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_banner_image).visibility = VISIBLE
            // For example, a 1080 px wide screen at density 3 gives 1080 / 10 + 18 = 126 px.
            findViewById<ImageView>(R.id.iv_banner_image).layoutParams.height = ResolutionUtils.getScreenWidth(context) / 10 +
                    (6 * Resources.getSystem().displayMetrics.density).toInt()
            findViewById<ImageView>(R.id.iv_banner_image).invalidate()
            MLog.info(
                TAG,
                "BannerView visable=${banner.imageUrl} height:${findViewById<ImageView>(R.id.iv_banner_image).layoutParams.height}"
            )
            banner.imageUrl?.let {
                Glide.with(context).load(it).into(findViewById<ImageView>(R.id.iv_banner_image))

            }
            // An earlier render's click is dropped first, so a banner without a link opens nothing.
            findViewById<ImageView>(R.id.iv_banner_image).setOnClickListener(null)
            banner.linkTo?.let { link ->
                val activity = getActivity()
                // The tap opens the link only when the unwrapped context is a FragmentActivity;
                // otherwise the image stays without a click handler.
                if (activity != null && activity is FragmentActivity) {
                    findViewById<ImageView>(R.id.iv_banner_image).click {
                        OpenUrl.openUrl(link, activity)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "BannerView"
        /**
         * Exposed as a plain static field so Java code can read it; it is computed once when the
         * companion is first loaded.
         */
        @JvmField
        val HEIGHT_WITH_PX = ResolutionUtils.getScreenWidth(BasicConfig.getInstance().appContext) / 10 +
                DensityUtil.dip2px(BasicConfig.getInstance().appContext, 6f)

    }
    private fun getActivity(): Activity? {
        var context = context
        // The walk stops at the first Activity, or returns null once the chain reaches a context
        // that is not a wrapper.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
