/*
 * Maps a guard level integer to drawable resources, and parses a level from a string map. Each
 * lookup switches over the same three GuardInfo level constants and returns 0 or null for any
 * other level. getIconDrawable resolves its resource through getDrawable, which loads it from the
 * application context and logs and returns null on failure. convertToGuardLevel produces the
 * integer these lookups take, and gives 0 or -1 when no level can be read.
 */
package com.yy.live.module.guard

import android.graphics.drawable.Drawable
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog
import com.garvato.liveapi.R
import com.garvato.core.guard.GuardInfo

class GuardIconSet {
    companion object {
        /**
         * Unknown levels, including the -1 that convertToGuardLevel can return, give 0 rather than
         * a resource id.
         */
        fun getIconResId(level: Int): Int {
            return when (level) {
                GuardInfo.GUARD_TYPE_ZHIAI -> R.drawable.guard_normal_mid
                GuardInfo.GUARD_TYPE_ZHIZUN -> R.drawable.guard_zhizun_mid
                GuardInfo.GUARD_TYPE_CHUNAI -> R.drawable.guard_pure_love_mid
                else -> 0
            }
        }

        fun getIconDrawable(level: Int): Drawable? {
            return when (level) {
                GuardInfo.GUARD_TYPE_ZHIAI -> getDrawable(R.drawable.guard_normal)
                GuardInfo.GUARD_TYPE_ZHIZUN -> getDrawable(R.drawable.guard_zhizun)
                GuardInfo.GUARD_TYPE_CHUNAI -> getDrawable(R.drawable.guard_pure_love_normal)
                else -> null
            }
        }

        fun getBgResId(level: Int): Int {
            return when (level) {
                GuardInfo.GUARD_TYPE_ZHIAI -> R.drawable.guard_normal_marquee_bg
                GuardInfo.GUARD_TYPE_ZHIZUN -> R.drawable.guard_zhizun_marquee_bg
                GuardInfo.GUARD_TYPE_CHUNAI -> R.drawable.guard_chunai_marquee_bg
                else -> 0
            }
        }

        fun getRtCoverId(level: Int): Int {
            return when (level) {
                GuardInfo.GUARD_TYPE_ZHIAI -> R.drawable.guard_rt_cover
                GuardInfo.GUARD_TYPE_ZHIZUN -> R.drawable.guard_rt_cover_supreme
                GuardInfo.GUARD_TYPE_CHUNAI -> R.drawable.guard_pure_love_cover
                else -> 0
            }
        }

        /**
         * The new key wins even when the legacy flags are set, e.g. a map with the new key "2" and
         * the legacy zhizun flag "1" returns 2.
         */
        fun convertToGuardLevel(detailInfo: Map<String, String>): Int {
            // the newer type field takes precedence; otherwise fall back to the legacy flags
            val gdTypeNew = detailInfo[GuardInfo.GUARD_TYPE_KEY]
            // A non-empty but non-numeric value such as "x" returns 0 and never reaches the legacy
            // fallback.
            if (!gdTypeNew.isNullOrEmpty()) {
                return gdTypeNew.toIntOrNull() ?: 0
            }
            val gdType = detailInfo[GuardInfo.GUARD_SEND_GIFT_TRAN_KEY]?.toIntOrNull() ?: 0
            val suType = detailInfo[GuardInfo.GUARD_ZHIZUN_SEND_GIFT_TRAN_KEY]?.toIntOrNull() ?: 0

            // If both legacy flags are 1, suType is checked first, so the result is
            // GUARD_TYPE_ZHIZUN. Missing or non-numeric flags count as 0, which gives -1.
            return when {
                suType == 1 -> GuardInfo.GUARD_TYPE_ZHIZUN
                gdType == 1 -> GuardInfo.GUARD_TYPE_ZHIAI
                else -> -1
            }
        }

        /**
         * A zero id returns null without touching resources. Any exception from the lookup, such
         * as an id with no matching resource, is logged and also turned into null.
         */
        fun getDrawable(res: Int): Drawable? = if (res != 0) {
            try {
                BasicConfig.getInstance()
                    .appContext
                    .resources
                    .getDrawable(res)
            } catch (e: Exception) {
                MLog.error("GuardIconSet", "get drawable res = $res, $e")
                null
            }
        } else {
            null
        }
    }

}
