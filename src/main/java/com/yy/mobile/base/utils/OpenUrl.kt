/*
 * Opens a non-empty url in a PKWebPopComponent popup, which starts docked at the bottom, unless
 * the activity is finishing. Query parameters parsed by UrlUtils.parserUrlToMap then reshape it.
 * winType 3 gives a bottom panel of a given height in portrait and a 375dp panel on the right in
 * landscape. winType 2 gives a centred window whose width and height default to 300dp. Any other
 * or absent winType shows the status bar. The url also serves as the fragment tag.
 */
package com.yy.mobile.base.utils

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.yy.mobile.liveapi.pk.common.PKWebPopComponent
import com.yy.mobile.util.FP
import com.yy.mobile.util.ScreenUtil
import com.yy.mobile.util.log.MLog
import com.garvato.liveapi.R

object OpenUrl {

    private const val TAG = "OpenUrl"

    /**
     * The default is already in pixels, 400dp converted once, and is used only for winType 3
     * without a height parameter.
     */
    fun openUrl(url: String?, activity: FragmentActivity, heightWhenType3Default: Int = ScreenUtil.getInstance().dip2px(400)) {
        MLog.info(TAG, "openUrl() $url heightWhenType3=$heightWhenType3Default")
        if (FP.empty(url)) {
            return
        }

        // Values come back as strings and are turned into numbers with toInt below.
        val map = UrlUtils.parserUrlToMap(url)
        val finish = activity.isFinishing
        if (!finish) {
            var component = PKWebPopComponent()
                .setUrl(url)
                .setTitleColor(Color.BLACK)
                .setBackIconRes(R.drawable.icon_nav_back)
                .setTitleBarColor(Color.WHITE)
                .setLandscapeLayout(0, 0, Gravity.BOTTOM)
                .setPortraitLayout(0, 0, Gravity.BOTTOM)
                .setOnBackClickListener {

                }
            try {
                val winType = map["winType"]
                if (winType != null) {
                    when (winType) {
                        "3" -> {
                            component.setRootViewBackgroundColor(Color.WHITE)
                            // Example: height=250 becomes dip2px(250). Without it, the pixel
                            // default is used unconverted.
                            val height = if (map["height"] != null) ScreenUtil.getInstance().dip2px(map["height"]!!.toInt()) else heightWhenType3Default
                            component.setTitleBarVisibility(View.GONE)
                            component.setPortraitLayout(0, height, Gravity.BOTTOM)
                            component.setLandscapeLayout(ScreenUtil.getInstance().dip2px(375), 0, Gravity.RIGHT)
                        }
                        "2" -> {
                            component.setRootViewBackgroundColor(Color.WHITE, 0f)
                            component.setTitleBarVisibility(View.GONE)
                            // Example: width=320 with no height gives a 320dp by 300dp window
                            // centred, identical in both orientations.
                            component.setLandscapeLayout(ScreenUtil.getInstance().dip2px(map["width"]?.toInt() ?: 300), ScreenUtil.getInstance().dip2px(map["height"]?.toInt() ?: 300), Gravity.CENTER)
                            component.setPortraitLayout(ScreenUtil.getInstance().dip2px(map["width"]?.toInt() ?: 300), ScreenUtil.getInstance().dip2px(map["height"]?.toInt() ?: 300), Gravity.CENTER)
                        }
                        else -> {
                            component.setRootViewBackgroundColor(Color.WHITE)
                            component.setShowStatusBar(true)
                        }
                    }
                } else {
                    component.setRootViewBackgroundColor(Color.WHITE)
                    component.setShowStatusBar(true)
                }
            } catch (e: Exception) {
                MLog.error(TAG, "openUrl() $e")
            }
            // Using the url as tag lets the popup be found again with findFragmentByTag(url).
            component.show(activity.supportFragmentManager, url)
        }
    }

}
