/*
 * Draws one line of white, shadowed text onto a transparent overlay SurfaceView from RxJava
 * computation threads. It has three modes: an elapsed mm:ss timer, a countdown built from format,
 * or fixed text. Each mode replaces the subscription in dsp, so only one runs at a time. Drawing
 * is skipped until the surface callback sets isSurfaceCreated. When the surface changes, the last
 * drawn text is redrawn through resetDsp. When the text length changes, the width is reset to the
 * text width plus 3dp.
 */
package com.yy.mobile.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import com.yy.mobile.ui.utils.DimensUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.liveapi.R

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import tv.athena.util.common.SizeUtils

class EfficientTextView : SurfaceView, IEfficientTextView {

    private var dsp: Disposable? = null
    /**
     * Holds the one-shot redraw started by reSetTextContent; startTiming and setTextContent
     * dispose it.
     */
    private var resetDsp: Disposable? = null
    /**
     *画笔
     */
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 设置倒计时的格式，默认为秒
     */
    var format = "剩余：%d秒"

    /**
     * Set only inside draw; surfaceChanged redraws it, and measureWidth compares lengths against
     * it.
     */
    var currentShowText: String? = null

    /**
     * Stops repeated startTiming calls from restarting the count at zero; countdown, fixed text
     * and onDestroy clear it.
     */
    var isStartedTiming = false

    var mCurrentRecordTime = 0L

    /**
     * 定时更新宽度
     */
    private var updateLayout: Runnable = Runnable {
        // Posted from draw, which runs on a computation thread, so the relayout happens on the UI
        // thread.
        requestLayout()
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    override fun onDestroy() {
        removeCallbacks(updateLayout)
        RxUtils.dispose(dsp)
        isStartedTiming = false
    }

    /**
     * 初始化
     */
    private fun init() {
        mCurrentRecordTime = 0L
        paint.color = context.resources.getColor(R.color.white)
        paint.textSize = DimensUtils.sp2pixel(context, 9f)
        paint.setShadowLayer(1f, 0f, 1f, context.resources.getColor(R.color.color_black))
        holder.setKeepScreenOn(true)
        setZOrderMediaOverlay(true)
        // The transparent format and media-overlay Z order let only the text pixels cover the
        // content below.
        holder.setFormat(PixelFormat.TRANSPARENT)
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
                // The surface's pixels are stale after a change, so the last text is drawn again.
                currentShowText?.let { reSetTextContent(it) }
                MLog.info("efficailView", "surfaceChanged")
            }

            override fun surfaceDestroyed(holder: SurfaceHolder?) {
                isSurfaceCreated = false
                MLog.info("efficailView", "surfaceDestroyed")
            }

            override fun surfaceCreated(holder: SurfaceHolder?) {
                isSurfaceCreated = true
                MLog.info("efficailView", "surfaceCreated")
            }
        })
    }

    /**
     * Volatile because the surface callbacks write it while computation threads read it.
     */
    @Volatile
    private var isSurfaceCreated = false

    private fun draw(content: String) {
        var canvas: Canvas? = null
        try {
            // Must run before currentShowText is updated, because it compares against the previous
            // text.
            measureWidth(content)
            currentShowText = content
            canvas = holder?.lockCanvas()
            canvas?.apply {
                // Clearing with transparent erases the previous frame's text before the new one is
                // drawn.
                drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                drawTextWithCenterPoint(this, (layoutParams.height / 2), content, paint)
            }
        } catch (e: Throwable) {
            MLog.error("efficailView", "draw err = ${e.message}")
        } finally {
            try {
                // Only a canvas that was actually locked is unlocked and posted.
                canvas?.also { holder?.unlockCanvasAndPost(it) }
            } catch (e: Throwable) {
                MLog.error("efficailView", "unlockCanvasAndPost err = ${e.message}")
            }
        }
    }

    private fun measureWidth(content: String) {
        val textLength = content.length
        // For example, "00:09" to "00:10" keeps length 5, so no relayout happens; the first draw
        // always measures.
        if (currentShowText == null || textLength != currentShowText?.length) {
            layoutParams?.apply {
                width = paint.measureText(content).toInt() + SizeUtils.dp2px(3f)
            }
            post(updateLayout)
        }

    }

    /**
     * drawText 垂直居中
     * @param centerY y基点
     */
    private fun drawTextWithCenterPoint(canvas: Canvas, centerY: Int, text: String, paint: Paint) {
        val fontMetrics = paint.fontMetrics
        // Moves the baseline so the glyph box is centered: with top -20, bottom 5 and centerY 30,
        // y = 30 + 12.5 - 5 = 37.5.
        val y = centerY + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        canvas.drawText(text, 0f, y, paint)
    }


    /**
     * 秒数转换成 分:秒
     */
    private fun formatFromSecondsToTime(currentTime: Long): String {
        //小时折算的分钟
        val hour = (currentTime / 3600 * 60).toInt()
        //分
        val minute = (currentTime % 3600 / 60).toInt() + hour
        //秒
        val seconds = (currentTime % 3600 % 60).toInt()
        // Hours are folded into minutes: 3725s gives hour 60, minute 2 + 60 = 62 and seconds 5, so
        // the result is "62:05".
        return formatFromIntToString(minute) + ":" + formatFromIntToString(seconds)
    }

    /**
     * 若一位时，前面设置0跟上
     */
    private fun formatFromIntToString(timeNumber: Int): String {
        var time = timeNumber.toString() + ""
        // Pads a single digit, so 5 becomes "05"; 100 or more stays three digits.
        if (time.length == 1) {
            time = "0$time"
        }
        return time
    }

    override fun startTiming() {
        if (isStartedTiming == false) {
            RxUtils.dispose(dsp)
            RxUtils.dispose(resetDsp)
            isStartedTiming = true
            // Emits 0 at once, then 1, 2, … each second, and each value is the elapsed seconds;
            // ticks before the surface exists are not drawn, but the count still advances.
            dsp = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(
                    Schedulers.computation()).subscribe {
                if (isSurfaceCreated) {
                    mCurrentRecordTime = it
                    draw(formatFromSecondsToTime(it))
                }
            }
        }
    }

    override fun getCurrentRecordTime(): Long {
        return mCurrentRecordTime
    }

    override fun startCountdown(secondTime: Int) {
        RxUtils.dispose(dsp)
        isStartedTiming = false
        // The first value, 0, arrives after one second. With secondTime 3 this shows 3, 2, 1.
        // Later ticks draw nothing, so 1 stays on screen until dsp is disposed.
        dsp = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .subscribe {
                    if (isSurfaceCreated && it < secondTime) {
                        // format needs one integer placeholder such as %d; the value passed is a
                        // Long.
                        draw(String.format(format, (secondTime - it)))
                    }
                }
    }

    override fun setFormatStr(formatStr: String) {
        format = formatStr
    }

    override fun setTextContent(content: String) {
        RxUtils.dispose(dsp)
        isStartedTiming = false
        RxUtils.dispose(resetDsp)
        // Draws once on a computation thread. If the surface is not created yet, nothing is drawn
        // and currentShowText is not updated.
        dsp = Observable.create<Any> {
            if (isSurfaceCreated) {
                draw(content)
            }
        }.subscribeOn(Schedulers.computation()).subscribe()
    }

    /**
     * Leaves dsp alone, so a running timer or countdown keeps going after the redraw.
     */
    fun reSetTextContent(content: String) {
        RxUtils.dispose(resetDsp)
        resetDsp = Observable.create<Any> {
            if (isSurfaceCreated) {
                draw(content)
            }
        }.subscribeOn(Schedulers.computation()).subscribe()
    }

    override fun asView(): View {
        return this
    }

}
