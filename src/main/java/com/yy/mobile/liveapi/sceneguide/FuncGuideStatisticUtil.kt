/*
 * Sends guide statistics through the IHiidoStatisticCore obtained from CoreFactory on each call.
 * Every report uses the same event id, and a label tells the five actions apart. The two scene
 * reports add a scene_type property derived from the guide type.
 */
package com.yy.mobile.liveapi.sceneguide

import com.yy.hiidostatis.defs.obj.Property
import com.garvato.core.CoreFactory
import com.garvato.core.statistic.IHiidoStatisticCore

/**
 * 特色引导统计项
 */
object FuncGuideStatisticUtil {

    /**
     * Shared event id for all reports in this object; only the label varies.
     */
    private const val EVENT_ANCHOR_GUIDE = "51336"

    //引导开始展示
    private const val LABEL_GUIDE_BEGIN_SHOW = "0001"
    //引导完成
    private const val LABEL_GUIDE_FINISH_SHOW = "0002"
    //引导跳过点击
    private const val LABEL_GUIDE_SKIP_CLICK = "0003"
    //引导公屏提示信息展示
    private const val LABEL_GUIDE_PUBLIC_CHAT_SHOW = "0004"
    //场景提示气泡展示
    private const val LABEL_GUIDE_BUBBLE_SHOW = "0005"

    fun guideBeginToShow() {
        CoreFactory.getCore(IHiidoStatisticCore::class.java)
                .sendEventStatistic(EVENT_ANCHOR_GUIDE, LABEL_GUIDE_BEGIN_SHOW)
    }

    fun guideFinishShow() {
        CoreFactory.getCore(IHiidoStatisticCore::class.java)
                .sendEventStatistic(EVENT_ANCHOR_GUIDE, LABEL_GUIDE_FINISH_SHOW)

    }

    fun guideSkipClick() {
        CoreFactory.getCore(IHiidoStatisticCore::class.java)
                .sendEventStatistic(EVENT_ANCHOR_GUIDE, LABEL_GUIDE_SKIP_CLICK)
    }

    /**
     * 场景类型按 guideType + 1 上报，即 场景类型：1，表示签到，2：礼物，3：时长
     */
    fun publicScreenTipShow(guideType: Int) {
        val paramsDetail = Property()
        // The value is offset by one, so guideType 0 is reported as "1" and 2 as "3".
        paramsDetail.putString("scene_type", (guideType + 1).toString())
        CoreFactory.getCore(IHiidoStatisticCore::class.java)
                .sendEventStatistic(EVENT_ANCHOR_GUIDE, LABEL_GUIDE_PUBLIC_CHAT_SHOW, paramsDetail)
    }

    /**
     * 场景类型按 guideType + 1 上报，即 场景类型：1，表示签到，2：礼物，3：时长
     */
    fun scenePubbleShow(guideType: Int) {
        val paramsDetail = Property()
        // Same offset as publicScreenTipShow, but sent with the bubble label.
        paramsDetail.putString("scene_type", (guideType + 1).toString())
        CoreFactory.getCore(IHiidoStatisticCore::class.java)
                .sendEventStatistic(EVENT_ANCHOR_GUIDE, LABEL_GUIDE_BUBBLE_SHOW, paramsDetail)
    }
}
