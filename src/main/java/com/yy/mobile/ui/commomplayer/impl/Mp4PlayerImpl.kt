/*
 * Plays local .mp4 files through a SmallVideoPlayerV3 view placed inside a caller-supplied
 * ViewGroup. onAttach creates the view once and adds it at full size. onPlay hands off to play,
 * which installs a status listener and starts local playback from position 0. The listener turns
 * player status into view visibility and into the caller's start and finish callbacks. play does
 * nothing until onAttach has run, and after onDetach has released and removed the view.
 */
package com.yy.mobile.ui.commomplayer.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.yy.mobile.baseapi.smallplayer.PlayListener
import com.yy.mobile.baseapi.smallplayer.PlayStatus
import com.yy.mobile.baseapi.smallplayer.v3.SmallVideoPlayerV3
import com.yy.mobile.ui.commomplayer.ICommonPlayer
import com.yy.mobile.ui.commomplayer.PlayPath
import com.yy.mobile.util.log.MLog

/**
 *<p>
 * MP4播放器
 *</p>
 */
class Mp4PlayerImpl(private val context: Context): ICommonPlayer{

    internal val TAG = "Mp4PlayerImpl"

    /**
     * Null before onAttach and after onDetach; every use goes through a safe call, so player calls
     * are no-ops then.
     */
    private var mPlayerInner: SmallVideoPlayerV3?=null

    override fun isPlaying(): Boolean
        = mPlayerInner?.isPlaying ?: false

    /**
     * Kept so onDetach can remove the view from the same parent it was added to.
     */
    private var mParent: ViewGroup?= null

    override fun onMatching(path: PlayPath): Boolean {
        // Suffix match is case-sensitive: "a.mp4" matches, "a.MP4" does not.
        return path.local.endsWith(".mp4")
    }

    override fun onAttach(parent: ViewGroup) {
        this@Mp4PlayerImpl.mParent = parent
        // Guard so a repeated onAttach does not add a second player view.
        if(mPlayerInner == null) {
            mPlayerInner = SmallVideoPlayerV3(context, true)
            parent.addView(mPlayerInner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The player is released before its view is removed, then the field is cleared so the next
        // onAttach builds a fresh player.
        mPlayerInner?.apply {
            release()
            mParent?.removeView(this)
        }
        mPlayerInner = null
    }

    override fun onPlay(path: String, extend:Map<String, String>?, onPrepare:((View)->Any?)?, onStarted: (() -> Unit)?, onFinished: (() -> Unit)?) {
        play(path, extend, onPrepare, onStarted, onFinished)
    }

    fun play(url: String, extend: Map<String, String>? = null, onPrepare: ((View) -> Any?)? = null, onStarted: (() -> Unit)? = null, onFinished: (() -> Unit)? = null) {
        mPlayerInner?.apply {
            // The listener is replaced on every play call, so callbacks passed to an earlier play
            // stop firing.
            setPlayListener(object : PlayListener{
                override fun onPlayStatusChange(playStatus: PlayStatus?) {
                    MLog.info(TAG, "onPlayStatusChange playStatus=$playStatus")
                    when(playStatus) {

                        //完成
                        PlayStatus.STOP -> {
                            // STOP and ERROR both hide the view and report onFinished.
                            visibility = View.GONE
                            onFinished?.invoke()
                        }
                        //加载中
                        PlayStatus.LOADING -> visibility = View.VISIBLE
                        //播放中
                        PlayStatus.PLAYING -> {
                            visibility = View.VISIBLE
                            onStarted?.invoke()
                        }
                        //错误退出
                        PlayStatus.ERROR -> {
                            visibility = View.GONE
                            onFinished?.invoke()
                        }
                        //全部完成
                        PlayStatus.COMPLETE_ALL -> {
                            visibility = View.GONE
                            // COMPLETE_ALL hides the view and stops the player through onStop, but
                            // does not call onFinished.
                            onStop()
                        }
                        else -> visibility = View.GONE
                    }
                }
                override fun onPlayProgress(progress: Long, totalLength: Long) { }
                override fun onCacheProgress(cacheProgress: Long) { }
            })
            setIsSpecialMp4WithAlpha(true)
            // onPrepare receives the player view itself after the flag above is set, so it can
            // adjust the view before playback; its return value is ignored here.
            onPrepare?.invoke(this)
            startLocal(url, 0)
        }
    }

    override fun onStop() {
        mPlayerInner?.stop()
    }


    override fun onFindPlayPath(path: String): String {
        return super.onFindPlayPath(path)
    }

}
