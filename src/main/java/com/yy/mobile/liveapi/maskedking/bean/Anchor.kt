/*
 * Turns string-keyed maps into Anchor records, parsing numeric fields through Try and defaulting
 * to 0 or empty text. The list overload converts each map in order, so the list of maps is the
 * usual entry point.
 */
package com.yy.mobile.liveapi.maskedking.bean

import com.yy.mobile.util.Try

data class Anchor(
        val uid: Long,
        val seatId: Int,
        val state: Int,//排麦中:0 PK中:1 行刑中:2
        val num: Long,
        val nick: String,
        val logoUrl: String,
        val topCid: Long,
        val subCid: Long,
        val showWin: Int,
        var addNum: Long
) {
    /**
     * Values the state field can hold, matching the codes noted beside it.
     */
    companion object {
        const val STATE_PREPARE = 0
        const val STATE_PK = 1
        const val STATE_EXPLOITS = 2

//        在直播用户的直播状态,0 未开播，1 直播中
        const val LIVE_STATUS_NO_LIVE = 0
        const val LIVE_STATUS_LIVING = 1

//        在直播用户的显示上方标签。0：无、1：获胜、2：冠军
        const val LIVE_STATUS_NONE = 0
        const val LIVE_STATUS_WIN = 1
        const val LIVE_STATUS_CHAMPION = 2

        /**
         * Each numeric field falls back to 0 when its Try result is null, so a map with no "uid"
         * key yields uid 0. A missing nick or logoUrl becomes empty text.
         */
        fun from(anchor: Map<String, String>): Anchor {
            val uid: Long = Try { anchor["uid"]?.toLong() } ?: 0
            val seatId: Int = Try { anchor["seatId"]?.toInt() } ?: 0
            val state: Int = Try { anchor["state"]?.toInt() } ?: 0
            val num: Long = Try { anchor["num"]?.toLong() } ?: 0
            val nick: String = anchor["nick"] ?: ""
            val logoUrl: String = anchor["logoUrl"] ?: ""
            val topCid: Long = Try { anchor["topCid"]?.toLong() } ?: 0
            val subCid: Long = Try { anchor["subCid"]?.toLong() } ?: 0
            val showWin: Int = Try { anchor["showWin"]?.toInt() } ?: 0
            // The key read here is lowercase "addnum", unlike the property name.
            val addNum: Long = Try { anchor["addnum"]?.toLong() } ?: 0
            return Anchor(uid, seatId, state, num, nick, logoUrl, topCid, subCid, showWin, addNum)
        }

        /**
         * Null input returns an empty ArrayList rather than null, and output order follows input
         * order.
         */
        fun from(anchors: List<Map<String, String>>?): List<Anchor> {
            val returnData: MutableList<Anchor> = ArrayList()
            if (anchors != null) {
                for (anchor in anchors) {
                    returnData.add(Anchor.from(anchor))
                }
            }
            return returnData
        }
    }
}
