/*
 * Shows one-time onboarding tips to the logged-in user while they are broadcasting: notice text on
 * the public screen, and bubble guides requested by posting ShowBubbleGuideEvent on RxBus. Each
 * text tip is gated by a CommonPref key that its branch sets to true, so later checks skip it. The
 * matching "_pop" keys are only read here. In-memory flags stop repeats within a session until
 * release clears them. init binds the generated binder so that gift and video-publish events reach
 * onGiftNotify and onVideoPublishStatus. release disposes the pending timers, resets the flags and
 * unbinds.
 */
package com.yy.mobile.liveapi.sceneguide

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.duowan.mobile.basemedia.api.channel.ChannelApi
import com.duowan.mobile.entlive.events.IGiftClientExternal_onReceivedPaidGiftRsp_EventArgs
import com.duowan.mobile.livebasebiz.privatechat.IChatEmotionCore
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.startlive.api.anchor.LiveBizType
import com.yy.mobile.startlive.api.anchor.LiveBizTypeHolder
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.core.CoreFactory
import com.garvato.core.channel.ChannelMessage
import com.garvato.core.channel.NoticeMessage
import com.garvato.core.mobilelive.IMobileLiveCore
import com.garvato.core.sticker.IMobileLiveStickerCore
import com.garvato.core.utils.PublicMessagePlusManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class SceneGuide private constructor() : EventCompat {
    val TAG = "SceneGuide"
    /**
     * 300,000 ms, the delay before the on-live-time tips in onVideoPublishStatus.
     */
    val FIVE_MINUTE = 5*60 * 1000L
    /**
     * 180,000 ms, the threshold used by isValidTime.
     */
    val THREE_MINUTE = 3*60 * 1000L
    /**
     * While true, audienceEnterTip defers the attendance bubble instead of posting it. release
     * does not reset this flag.
     */
    var isShowGuardPop = false //引导关注是否是显示状态
    /**
     * Set when the attendance bubble was deferred. isShowAudiencePop posts the bubble while this
     * is true.
     */
    var isReadyShowAudiencePop = false //是否要显示观众进场的气泡
    /**
     * A non-null value means the text timer is already scheduled, which blocks scheduling another
     * one until release sets it back to null.
     */
    var mPlayTxtTimerDisposable: Disposable? = null
    var mPlayPopTimerDisposable: Disposable? = null
    /**
     * Only disposed and cleared in release.
     */
    var mStickerTimerDisposable: Disposable? = null
    var isShowPlayPop = false
    var isReceivedGiftPop = false
    var audienceEnterPop = false
    var isShowStickerSelf = false //是否显示自己
    /**
     * When true, isShowStickerPop refuses and sets isShownStickerWithMic instead.
     */
    var isShownAutoMic = false
    var isShownStickerWithMic = false //是否显示贴纸气泡

    /**
     * Zero means not set. isValidTime treats any value that is not positive as no live start.
     */
    var startLiveTime = 0L //开始直播的时间

    companion object {
        fun get(): SceneGuide {
            return Holder.instance
        }
    }

    /**
     * The nested object is created on first access to get(), so a single instance is built lazily
     * with JVM class-init thread safety.
     */
    private object Holder {
        val instance = SceneGuide()
    }

    /**
     * Must run before gift or publish events can reach this object. It must run again after
     * release, because release unbinds.
     */
    fun init() {
        onEventBind()
    }

    /**
     * 进场提示文字
     */
    fun audienceEnterTip() {
        // The !! throws if the core is not registered, so this method must only run where
        // IMobileLiveCore exists.
        val isOnLive = CoreFactory.getCore(IMobileLiveCore::class.java)!!.isLoginUserMobileLive
        val eAttendance = CommonPref.instance().getBoolean("attendance", false)
        val eAttendancePop = CommonPref.instance().getBoolean("attendance_pop", false)
        MLog.info(
            TAG,
            "audienceEnterTip isOnLive: $isOnLive firstEnterShared: $eAttendance attendanceSharedPop: $eAttendancePop audienceEnterPop $audienceEnterPop isShowGuardPop: $isShowGuardPop"
        )
        //文案
        if (!eAttendance && isOnLive) {
            // The key is written before the tip is sent, so the text tip is shown once even if
            // this is called again.
            CommonPref.instance().putBoolean("attendance", true)
            FuncGuideStatisticUtil.publicScreenTipShow(GuideScene.ATTENDANCE.ordinal)
            sendEnterTextTip("口播欢迎语留住刚进场的游客吧！还可以使用【场控助手】功能定制自动进场欢迎语~（左下角第一个入口内）")
        }
        //气泡
        if (!eAttendancePop && isOnLive && !audienceEnterPop) {
            // Set even when the bubble is deferred, so later calls in this session do not request
            // it again.
            audienceEnterPop = true
            if (!isShowGuardPop) {
                RxBus.getDefault().post(ShowBubbleGuideEvent(GuideScene.ATTENDANCE))
            } else {
                isReadyShowAudiencePop = true
            }
        }
    }

    /**
     * 显示进场的气泡
     */
    fun isShowAudiencePop() {
        val eAttendancePop = CommonPref.instance().getBoolean("attendance_pop", false)
        MLog.info(
            TAG,
            "isShowAudiencePop isReadyShowAudiencePop: $isReadyShowAudiencePop attendanceSharedPop: $eAttendancePop"
        )
        if (isReadyShowAudiencePop && !eAttendancePop) {
            RxBus.getDefault().post(ShowBubbleGuideEvent(GuideScene.ATTENDANCE))
        }
    }

    /**
     * 口播提示关注
     */
    fun attentionAnchor() {
        val isOnLive = CoreFactory.getCore(IMobileLiveCore::class.java)!!.isLoginUserMobileLive
        val eAttention = CommonPref.instance().getBoolean("attention", false)
        MLog.info(TAG, "attentionAnchor isOnLive $isOnLive attentionShared: $eAttention")
        if (!eAttention && isOnLive) {
            CommonPref.instance().putBoolean("attention", true)
            FuncGuideStatisticUtil.publicScreenTipShow(GuideScene.ATTENTION.ordinal)
            sendEnterTextTip("恭喜你获得第一个粉丝，口播感谢关注吧！不时引导游客关注和分享直播间，可以帮助你积攒人气呢！")
        }
    }

    /**
     * Builds a notice message for the current top channel, colors the whole tip with
     * ChannelMessage.noticeColor and appends it through IChatEmotionCore. A 20-character tip gets
     * a span over 0..20.
     */
    fun sendEnterTextTip(tip: String) {
        MLog.info(TAG, "sendEnterTextTip tip: $tip")
        val msgData = NoticeMessage()
        msgData.channelMessageType = ChannelMessage.ChannelMsgType.NOTICE_MESSAGE_TYPE
        msgData.sid = ChannelApi.Factory.get().currentChannelInfo.topSid
        msgData.text = tip
        val msg = SpannableStringBuilder(msgData.text)
        msg.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    ChannelMessage.noticeColor
                )
            ),
            0,
            msgData.text!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        msgData.spannable = msg
        (CoreFactory.getCore(IChatEmotionCore::class.java)!!).appendChannelMsg(msgData)
    }

    /**
     * Acts only when the gift's recipient uid equals the logged-in uid and the user is
     * broadcasting. The text tip is gated by the persisted key. The bubble also needs
     * isReceivedGiftPop, which is cleared only by release.
     */
    @BusEvent
    fun onGiftNotify(eventArgs: IGiftClientExternal_onReceivedPaidGiftRsp_EventArgs) {
        val uid = LoginUtil.getUid()
        val toUid = eventArgs.to
        val isRecevied = uid == toUid
        val isOnLive = CoreFactory.getCore(IMobileLiveCore::class.java)!!.isLoginUserMobileLive
        val eReceivedGift = CommonPref.instance().getBoolean("receivedgift", false)
        val eReceivedGiftPop = CommonPref.instance().getBoolean("receivedgift_pop", false)
        MLog.info(
            TAG,
            "onGiftNotify isOnLive $isOnLive receivedGiftShared: $eReceivedGift uid: $uid toUid: $toUid receivedGiftSharedPop: $eReceivedGiftPop isReceivedGiftPop: $isReceivedGiftPop"
        )
        //文案
        if (!eReceivedGift && isRecevied && isOnLive) {
            CommonPref.instance().putBoolean("receivedgift", true)
            FuncGuideStatisticUtil.publicScreenTipShow(GuideScene.RECEIVED_GIFT.ordinal)
            sendEnterTextTip("祝贺你收到第一个礼物，口播答谢鼓励一下！直播间【场控助手】也支持答谢语定制~（左下角第一个入口内）")
        }
        //气泡
        if (!eReceivedGiftPop && isRecevied && isOnLive && !isReceivedGiftPop) {
            isReceivedGiftPop = true
            RxBus.getDefault().post(ShowBubbleGuideEvent(GuideScene.RECEIVED_GIFT))
        }
    }

    /**
     * Only status 1 does anything. The two timer branches depend on opposite values of the
     * onlivetime key, so at most one of them is scheduled. On a first live, the text timer sends
     * the tip and also the bubble if the pop key was false when scheduled. On a later live, with
     * text shown but no bubble yet, only the bubble timer runs.
     */
    @BusEvent
    fun onVideoPublishStatus(busEventArgs: ILiveClient_onVideoPublishStatus_EventArgs) {
        val status = busEventArgs.status
        MLog.info(TAG, "onVideoPublishStatus status: $status")
        if (1 == status) {
            EnterGuide.hasLive = true
            val isOnLive = CoreFactory.getCore(IMobileLiveCore::class.java)!!.isLoginUserMobileLive
            val eOnLiveTime = CommonPref.instance().getBoolean("onlivetime", false)
            val eOnLiveTimePop = CommonPref.instance().getBoolean("onlivetime_pop", false)
            MLog.info(
                TAG,
                "onVideoPublishStatus isOnLive: $isOnLive onLiveTimeShared: $eOnLiveTime onLiveTimeSharedPoP: $eOnLiveTimePop"
            )
            //文案
            if (!eOnLiveTime && isOnLive && mPlayTxtTimerDisposable == null) {
                // If the timer already exists, repeated status-1 events do not restart the
                // five-minute countdown. Only release cancels it.
                mPlayTxtTimerDisposable = Observable.timer(FIVE_MINUTE, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        Consumer {
                            CommonPref.instance().putBoolean("onlivetime", true)
                            FuncGuideStatisticUtil.publicScreenTipShow(GuideScene.ON_LIVE_TIME.ordinal)
                            sendEnterTextTip("每次开播超过30分钟，更有可能拿到推荐位！不知道该播什么？点击左下角第二个入口，探索更多趣味互动玩法~")
                            // Checks the value captured when the timer was scheduled, not the
                            // key's value when the timer fires.
                            if (!eOnLiveTimePop) {
                                RxBus.getDefault().post(ShowBubbleGuideEvent(GuideScene.ON_LIVE_TIME))
                            }
                        }, RxUtils.errorConsumer(TAG)
                    )
            }
            //气泡
            if (isOnLive && !eOnLiveTimePop && eOnLiveTime && mPlayPopTimerDisposable == null) {
                mPlayPopTimerDisposable = Observable.timer(FIVE_MINUTE, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        Consumer {
                            RxBus.getDefault().post(ShowBubbleGuideEvent(GuideScene.ON_LIVE_TIME))
                        }, RxUtils.errorConsumer(TAG)
                    )
            }
        }
    }

    /**
     * With startLiveTime 1,000,000 and now 1,180,001, the difference 180,001 exceeds 180,000, so
     * the result is true. At exactly 180,000 it is false.
     */
    fun isValidTime(): Boolean {
        if (startLiveTime > 0) {
            val currentTime = System.currentTimeMillis()
            return currentTime - startLiveTime > THREE_MINUTE
        }
        return false
    }

    /**
     * The guards run in order: switch closed, sticker_pop shown, plus mode on, auto-mic shown. Any
     * of them returns false. Only NORMAL_LIVE returns true. The flag updates are side effects. The
     * sticker_pop key is never written here.
     */
    fun isShowStickerPop(): Boolean {
        val switcher = CoreFactory.getCore(IMobileLiveStickerCore::class.java).isStickerSwitchOpen
        if (!switcher) {
            MLog.info(TAG, "isShowStickerPop SwitchOpen is close")
            return false
        }
        val eStickerShared = CommonPref.instance().getBoolean("sticker_pop", false)
        if (eStickerShared) {
            MLog.info(TAG, "isShowStickerPop displayed return")
            return false
        }
        val isOpenPlus =
            PublicMessagePlusManager.isOpenPlus(BasicConfig.getInstance().appContext)
        if (isOpenPlus) {
            MLog.info(TAG, "isShowStickerPop isOpenPlus is true return")
            return false
        }
        if (isShownAutoMic) {
            // Records that the sticker check was blocked by isShownAutoMic.
            isShownStickerWithMic = true
            MLog.info(TAG, "isShownAutoMic is true， and return")
            return false
        }

        //当前直播间带多个主播的直播模式，个人和麦上和都不显示
        val instance = LiveBizTypeHolder.getInstance()
        if (instance.liveBizType == LiveBizType.NORMAL_LIVE) {
            isShownStickerWithMic = false
            isShowStickerSelf = true
            MLog.info(TAG, "LiveConfigType is SINGLE， and show")
            return true
        }
        return false
    }

    /**
     * Disposing the timers stops five-minute tips that have not fired yet. Nulling them lets a
     * later onVideoPublishStatus schedule new ones.
     */
    fun release() {
        startLiveTime = 0
        mPlayTxtTimerDisposable?.dispose()
        mPlayPopTimerDisposable?.dispose()
        mStickerTimerDisposable?.dispose()
        mPlayTxtTimerDisposable = null
        mPlayPopTimerDisposable = null
        mStickerTimerDisposable = null
        isShowPlayPop = false
        isReceivedGiftPop = false
        audienceEnterPop = false
        isReadyShowAudiencePop = false
        isShowStickerSelf = false
        isShownStickerWithMic = false
        isShownAutoMic = false
        onEventUnBind()
    }

    /**
     * Created once and reused across bind and unbind cycles.
     */
    private var mEventBinder: EventBinder<SceneGuide>? = null

    override fun onEventBind() {
        if (mEventBinder == null) {
            mEventBinder = `SceneGuide$$EventBinder`()
        }
        // Repeated onEventBind calls are harmless while bound, because of the compareAndSet guard
        // in bindEvent.
        mEventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        if (mEventBinder != null) {
            mEventBinder!!.unBindEvent()
        }
    }
}
