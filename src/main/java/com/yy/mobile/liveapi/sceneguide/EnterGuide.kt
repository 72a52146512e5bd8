/*
 * Tracks whether the enter guide may show, using in-memory flags backed by one CommonPref boolean.
 * The live-started flag gates canShowEnterGuide, and the showing flag short-circuits
 * mayCanShowOrIsShowing. Both checks share the private check, which also requires that the guide
 * was never shown and that the screen is portrait. Leaving the live room after it started persists
 * the shown flag, so later checks return false.
 */
package com.yy.mobile.liveapi.sceneguide

import android.content.Context
import android.content.res.Configuration

import com.yy.mobile.RxBus
import com.yy.mobile.ui.funcenterguide.event.ShowEnterGuideEvent
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref

/**
 * 进场引导显示相关静态工具类
 */
object EnterGuide {
    private const val TAG = "EnterGuide"
    /**
     * Preference key whose true value marks the guide as shown; it is never reset here.
     */
    private const val MOBILE_LIVE_HAS_SHOW_ENTER_GUIDE = "MOBILE_LIVE_HAS_SHOW_ENTER_GUIDE"

    /**
     * 是否正在展示引导
     */
    var isGuideEnterShowing = false
        set(value) {
            field = value
            MLog.debug(TAG, "setGuideEnterShowing $value");
            // Posts on every assignment, even if the value did not change.
            RxBus.getDefault().post(ShowEnterGuideEvent(value))
        }
    /**
     * Cached copy of the preference; once true it stays true for the process.
     */
    private var hasShowEnter = false
    var hasLive = false //当前是否已开播


    /**
     * 是否可以展示引导，
     * 需要同时判断hasLive
     */
    fun canShowEnterGuide(context: Context?): Boolean {
        MLog.info(TAG, "canShowEnterGuide hasLive: $hasLive");
        if (!hasLive) {
            MLog.info(TAG, "canShowEnterGuide hasLive 未收到成功开播事件");
            return false
        }
        return canShowEnterGuideNotJudgeLive(context)
    }

    /**
     * 返回当前是否可以展示进场引导弹框
     */
    private fun canShowEnterGuideNotJudgeLive(context: Context?): Boolean {
        MLog.info(TAG, "canShowEnterGuideNotJudgeLive ");
        var canShowGuide = false

        if (!hasShowEnter) {
            // The preference is read only while the cached flag is false, so an already-shown
            // guide skips this lookup.
            hasShowEnter = CommonPref.instance().getBoolean(MOBILE_LIVE_HAS_SHOW_ENTER_GUIDE, false)

            //竖屏状态
            context?.let {
                val orientation = it.resources.configuration.orientation
                MLog.info(TAG, "canShowEnterGuide orientation: $orientation");
                // A null context leaves the result false; landscape also yields false.
                canShowGuide = !hasShowEnter && orientation == Configuration.ORIENTATION_PORTRAIT
            }
        }
        MLog.info(TAG, "canShowEnterGuide : $canShowGuide，hasShowEnter = $hasShowEnter")
        return canShowGuide
    }

    fun mayCanShowOrIsShowing(context: Context?): Boolean {
        MLog.info(TAG, "mayCanShowOrIsShowing isShowing: $isGuideEnterShowing ");
        if (isGuideEnterShowing) return true
        // Unlike canShowEnterGuide, this path does not require hasLive.
        return canShowEnterGuideNotJudgeLive(context)
    }

    /**
     * 设置已展示过进场引导
     */
    fun setHadShowEnterGuide() {
        MLog.info(TAG, "setHadShowEnterGuide hasShow: ${hasShowEnter}");
        if (!hasShowEnter) {
            MLog.info(TAG, "setHadShowEnterGuide from false to true");
            CommonPref.instance().putBoolean(MOBILE_LIVE_HAS_SHOW_ENTER_GUIDE, true)
            hasShowEnter = true
        }
    }

    /**
     * 退出频道
     */
    fun exitMobileLive() {
        MLog.info(TAG, "exitMobileLive hasLive $hasLive");
        if (hasLive) {
            // Only a session that reached live marks the guide as shown; exiting before that
            // leaves it eligible.
            setHadShowEnterGuide()
        }
        hasLive = false
    }

}
