/*
 * Adapts a Y2APlayer view to the common player interface. onAttach adds one full-size player to
 * the parent, onPlay sets loops and callbacks and then starts it, and onDetach stops and removes
 * it. While no player is attached, onPlay and onStop do nothing and isPlaying reports false.
 */
package com.yy.mobile.ui.commomplayer.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.yy.mobile.ui.commomplayer.ICommonPlayer
import com.yy.mobile.ui.commomplayer.PlayPath
import com.yy.mobile.util.Try
import com.yy.mobile.util.log.MLog
import com.yy.y2aplayerandroid.Y2APlayer

/**
 * Y2A播放器: plays a ".y2a" effect (a file, or the directory a downloaded "xxx.y2a.zip" unzips to).
 * extend "loopCount" sets the loops (1 when absent).
 */
class Y2aPlayerImpl(private val context: Context) : ICommonPlayer {

    internal val TAG = "Y2aPlayerImpl"

    private var mPlayerInner: Y2APlayer? = null

    private var mParent: ViewGroup? = null

    override fun isPlaying(): Boolean = mPlayerInner?.isPlaying ?: false

    override fun onMatching(path: PlayPath): Boolean {
        // Matching goes by the local path's suffix only: "a.y2a" matches, but "a.y2a.zip" does
        // not.
        return path.local.endsWith(".y2a")
    }

    override fun onAttach(parent: ViewGroup) {
        mParent = parent
        // The null check means repeated onAttach calls create and add the view only once.
        if (mPlayerInner == null) {
            mPlayerInner = Y2APlayer(context)
            parent.addView(mPlayerInner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDetach() {
        mPlayerInner?.apply {
            stop()
            mParent?.removeView(this)
        }
        // Clearing the reference lets a later onAttach build a fresh player.
        mPlayerInner = null
    }

    override fun onPlay(path: String, extend: Map<String, String>?, onPrepare: ((View) -> Any?)?, onStarted: (() -> Unit)?, onFinished: (() -> Unit)?) {
        mPlayerInner?.apply {
            // A missing map or key gives null and falls back to 1 loop, while "3" gives 3 loops.
            setLoops(Try { extend?.get("loopCount")?.toInt() } ?: 1)
            setCallback(object : Y2APlayer.Y2APlayerCallback {
                override fun onStart() {
                    MLog.debug(TAG, "onStarted")
                    onStarted?.invoke()
                }

                override fun onFinish() {
                    MLog.debug(TAG, "onFinished")
                    onFinished?.invoke()
                }
            })
            // onPrepare gets the player view after loops and callback are set but before playback
            // starts.
            onPrepare?.invoke(this)
            play(path)
        }
    }

    override fun onStop() {
        mPlayerInner?.stop()
    }
}
