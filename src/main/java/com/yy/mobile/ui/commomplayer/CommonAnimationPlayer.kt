/*
 * Hosts effect playback inside a FrameLayout, from either a local path or a remote URL. A URL is
 * first downloaded, and unzipped when asked, through YYResourcesManagerImpl wrapped in a Maybe.
 * The resulting file is then fed on the main thread into the local-path play. Local play asks the
 * factory for a matching player, then runs onCreated, onAttach to this view and onPlay. stop
 * disposes the download and stops the player, while detaching also detaches and forgets the
 * player.
 */
package com.yy.mobile.ui.commomplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.yy.mobile.ui.commomplayer.impl.Mp4PlayerImpl
import com.yy.mobile.ui.commomplayer.impl.SvgaPlayerImpl
import com.yy.mobile.ui.commomplayer.impl.Y2aPlayerImpl
import com.yy.mobile.util.log.MLog
import com.garvato.core.resources.Feature
import com.garvato.core.resources.OnLoadResourcesListener
import com.garvato.core.resources.YYResourcesManagerImpl
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * <Y2A/SVGA/mp4等多特效播放View, 具体业务请关联AnimationPlayerFactory>
 *
 */
class CommonAnimationPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val TAG = "CommonAnimationPlayer"

    private val playerFactory: AnimationPlayerFactory by lazy { AnimationPlayerFactory(context) }

    private var mPlayer: ICommonPlayer? = null
    private var mDownloadDisp: Disposable? = null

    /**
     * Registration order matters, because the factory returns the last matching player.
     */
    init {
        playerFactory.add(
            SvgaPlayerImpl::class.java,
            Y2aPlayerImpl::class.java,
            Mp4PlayerImpl::class.java
        )
    }

    ///
    /// 特效播放
    ///
    fun play(
        path: PlayPath,
        onCreated: ((ICommonPlayer) -> Unit)? = null,
        onPrepare: ((View) -> Any?)? = null,
        onStarted: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
    ) {
        MLog.info(TAG, "play, path:$path, player:$mPlayer, isPlaying:${mPlayer?.isPlaying() ?: false}")
        // Skips only while the current player reports playing; a finished player is replaced,
        // possibly by the same shared instance.
        if (mPlayer != null && mPlayer?.isPlaying() != false) return

        // When no player matches, mPlayer becomes null and no callback runs.
        mPlayer = playerFactory.createPlayer(path)
        mPlayer?.apply {
            onCreated?.invoke(this)
            onAttach(this@CommonAnimationPlayer)
            // onFindPlayPath lets the chosen player remap the local path before playing.
            onPlay(onFindPlayPath(path.local), path.extend, onPrepare, onStarted, onFinished)
        }
    }

    ///
    /// 远程特效地址播放
    ///
    fun play(
        url: PlayUrl,
        onCreated: ((ICommonPlayer) -> Unit)? = null,
        onPrepare: ((View) -> Any?)? = null,
        onStarted: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
    ) {
        MLog.info(TAG, "play, url:$url, player:$mPlayer, isPlaying:${mPlayer?.isPlaying() ?: false}")
        if (mPlayer != null && mPlayer?.isPlaying() != false) return

        // Disposing an earlier pending download cancels its request, so only the latest URL
        // reaches play.
        mDownloadDisp?.dispose()
        // The success handler goes through the local play, which rechecks the playing guard when
        // the file arrives.
        mDownloadDisp = downloadUrl(url.url, url.withOutQueue, url.isUnZip)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                play(PlayPath(local = file.absolutePath, extend = url.extend), onCreated, onPrepare, onStarted, onFinished)
            }, {
                // Download or unzip failures are only logged; none of the callbacks fire.
                MLog.error(TAG, "play error:$it")
            })
    }

    private fun downloadUrl(url: String, withOutQueue: Boolean = true, isUnZip: Boolean = true): Maybe<File> {
        return Maybe.create { emitter ->
            MLog.debug(TAG, "downloadUrl, url:$url")
            var feature: Feature? = null
            // An empty url errors without a request, leaving feature null so cancelling does
            // nothing.
            if (url.isEmpty()) {
                emitter.onError(Throwable("url is empty"))
            } else {
                feature = YYResourcesManagerImpl.request(url, object : OnLoadResourcesListener {
                    override fun onDownloadSuccess(file: File) {
                        MLog.debug(TAG, "downloadUrlForKey, download succ, local path:${file.absolutePath}")
                        if (!emitter.isDisposed) {
                            // With isUnZip set, success waits for onUnzipSuccess instead of the
                            // raw download.
                            if (!isUnZip) {
                                emitter.onSuccess(file)
                                emitter.onComplete()
                            }
                        }
                    }

                    override fun onDownloadError(error: String) {
                        MLog.error(TAG, "downloadUrlForKey, download error: $error")
                        if (!emitter.isDisposed) emitter.onError(Throwable(error))
                    }

                    override fun onUnzipSuccess(file: File) {
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(file)
                            emitter.onComplete()
                        }
                    }

                    override fun onUnzipError(e: String) {
                        if (!emitter.isDisposed) emitter.onError(Throwable(e))
                    }
                }, withOutQueue, isUnZip)
            }
            // Disposing the subscription cancels the in-flight request through this cancellable.
            emitter.setCancellable {
                MLog.debug(TAG, "call setCancellable")
                feature?.cancel()
            }
        }
    }

    fun stop() {
        MLog.debug(TAG, "stop")
        mDownloadDisp?.dispose()
        // mPlayer is kept, so a following play proceeds only once this player reports not playing.
        mPlayer?.onStop()
    }

    override fun onDetachedFromWindow() {
        MLog.debug(TAG, "onDetachedFromWindow")
        super.onDetachedFromWindow()
        mDownloadDisp?.dispose()
        mPlayer?.onDetach()
        // Clearing mPlayer lets a later play pick a player afresh.
        mPlayer = null
    }

}
