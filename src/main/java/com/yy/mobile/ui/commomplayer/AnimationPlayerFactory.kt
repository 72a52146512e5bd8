/*
 * Keeps one shared player instance per registered class and returns, for a PlayPath, a player
 * whose onMatching accepts it; add must run before createPlayer.
 */
package com.yy.mobile.ui.commomplayer

import android.content.Context
import com.yy.mobile.util.log.MLog

/**
 * <特效播放器工厂>
 *
 */
class AnimationPlayerFactory(private val context: Context) {

    private val TAG = "AnimationPlayerFactory"

    private val mPlayerMap: MutableMap<Class<*>, ICommonPlayer> = mutableMapOf()

    fun <T : ICommonPlayer> add(vararg playerClz: Class<out T>) {
        playerClz.forEach { clz ->
            if (!mPlayerMap.containsKey(clz)) {
                try {
                    // Needs a public constructor taking only Context; if the lookup or the
                    // construction throws, the class is logged and skipped.
                    val constructor = clz.getConstructor(Context::class.java)
                    mPlayerMap[clz] = constructor.newInstance(context)
                } catch (e: Exception) {
                    MLog.error(TAG, "add $playerClz error:$e")
                }
            }
        }
    }

    fun createPlayer(path: PlayPath): ICommonPlayer? {
        var find: ICommonPlayer? = null
        // There is no early exit, so with several matches the last one in insertion order wins.
        mPlayerMap.values.forEach { player ->
            if (player.onMatching(path)) find = player
        }
        MLog.info(TAG, "createPlayer path:$path, player:${find?.javaClass}")
        return find
    }

}
