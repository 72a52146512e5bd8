/*
 * Plays local .svga files in an SVGAImageView placed inside a caller-supplied ViewGroup. onAttach
 * creates the view once. onPlay checks the file, reads loopCount and clearsAfterStop from extend,
 * and parses the file asynchronously through SvgaUtil. When parsing succeeds it sets up the
 * drawable and callback and starts the animation. The pending parse is held in dispose, and both
 * onPlay and onStop cancel it, so only the latest request can start. onDetach removes and drops
 * the view, after which late parse results find it null and do nothing.
 */
package com.yy.mobile.ui.commomplayer.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.commomplayer.ICommonPlayer
import com.yy.mobile.ui.commomplayer.PlayPath
import com.yy.mobile.ui.utils.SvgaUtil
import com.yy.mobile.util.Try
import com.yy.mobile.util.log.MLog

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.File

class SvgaPlayerImpl(private val context: Context):ICommonPlayer {

    internal val TAG = "SvgaPlayerImpl"

    internal var mPlayerInner: SVGAImageView? = null

    override fun isPlaying(): Boolean
        = mPlayerInner?.isAnimating ?: false

    private var mParent: ViewGroup?= null

    /**
     * Subscription for the most recent parse; disposed before each new play and on stop.
     */
    private var dispose: Disposable?= null

    override fun onMatching(path: PlayPath): Boolean {
        // Suffix match is case-sensitive, like the MP4 player.
        return path.local.endsWith(".svga")
    }

    override fun onAttach(parent: ViewGroup) {
        this@SvgaPlayerImpl.mParent = parent
        if(null == mPlayerInner) {
            MLog.debug(TAG, "create SVGAImageView")
            mPlayerInner = SVGAImageView(context)
            parent.addView(mPlayerInner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDetach() {
        MLog.debug(TAG, "onDetach")
        // Removes the view before stopping it; clearing the field makes the next onAttach create a
        // new view.
        mParent?.removeView(mPlayerInner)
        mPlayerInner?.apply { stopAnimation() }
        mPlayerInner = null
    }

    override fun onPlay(path: String, extend:Map<String, String>?, onPrepare:((View)->Any?)?, onStarted: (() -> Unit)?, onFinished: (() -> Unit)?) {

        // Cancels an earlier parse so its late result cannot replace the new animation.
        dispose?.dispose()

        val file = File(path)
        // A directory or a missing path is only logged; no callback fires.
        if(file.isFile && file.exists()){

            // A missing key yields null and falls back to 1 loop; Try wraps the parse of the text
            // value.
            val loopCount = Try{extend?.get("loopCount")?.toInt()}?: 1
            val clearsAfterStop = extend?.get("clearsAfterStop")
            mPlayerInner?.apply {
                // Only "1" gives setClearsAfterStop(false), keeping the content after stop; an
                // absent or other value gives true. This is applied at once, before parsing.
                setClearsAfterStop(clearsAfterStop != "1")
            }
                dispose = SvgaUtil.parserSvgaFile(context, path)
                    .subscribe(Consumer {
                        // The view may have been detached while parsing ran; then nothing happens.
                        mPlayerInner?.apply {
                            stopAnimation()
                            setLoops(loopCount)
                            val tmp = onPrepare?.invoke(this@apply)
                            // The value returned by onPrepare picks the drawable: an
                            // SVGADynamicEntity builds it with dynamic content, and anything else
                            // or null builds a plain one.
                            if(tmp != null && tmp is SVGADynamicEntity){
                                setImageDrawable(SVGADrawable(it, tmp))
                            } else {
                                setImageDrawable(SVGADrawable(it))
                            }
                            setCallback(object:SVGACallback{
                                override fun onFinished() {
                                    onFinished?.invoke()
                                    MLog.debug(TAG, "onFinished")
                                }

                                // Per-callback flag, so onStarted fires once per play, on the
                                // first frame step, even across loops.
                                private var isStarted = false
                                override fun onPause() {}
                                override fun onRepeat() {}
                                override fun onStep(frame: Int, percentage: Double) {
                                    if(!isStarted){
                                        isStarted = true
                                        //开始了
                                        onStarted?.invoke()
                                        MLog.debug(TAG, "onStarted")
                                    }
                                }
                            })
                            MLog.debug(TAG, "startAnimation, loopCount:${loopCount}, clearsAfterStop:${clearsAfterStop}")
                            startAnimation()

                        }
                    }, Consumer{
                        // A parse failure is only logged; onStarted and onFinished are not called.
                        MLog.error(TAG, "parser svga error:$it")
                    })

        } else {
            MLog.debug(TAG, "play error, file not found: ${file.absolutePath}")
        }

    }

    override fun onStop() {
        // Stops the animation but keeps the view attached, so onPlay can run again without
        // onAttach.
        dispose?.dispose()
        mPlayerInner?.stopAnimation()
    }

    override fun onFindPlayPath(path: String): String {
        return super.onFindPlayPath(path)
    }

}
