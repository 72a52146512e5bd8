/*
 * Receives the liveroombg config value as a JSON string and parses it with Gson into
 * LiveRoomBgInfo. It then copies six background entries from the result into public mutable fields
 * that other code reads.
 */
package com.garvato.liveapi.uniformconfig

import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue
import com.google.gson.Gson
import com.yy.mobile.util.log.MLog
import com.yyproto.utils.FP

/**
 * @description: 直播间背景图配置。用于配置直播间切换背景。
 **/
@BssConfig(
        name = "liveroombg",
        bssCode = "mobyy-room"
)
class LiveRoomBgUnitData {

    @BssValue(property = "liveroombg")
    fun parseLiveRoomBgUnitData(value: String?) {
        MLog.info(TAG, "parseLiveRoomBgUnitData: %s", value)
        // Any value whose FP.size is not positive is skipped, so the fields keep their current
        // values.
        if (FP.size(value) > 0) {
            // 解析
            try {
                val parseData: LiveRoomBgInfo? = Gson().fromJson(value, LiveRoomBgInfo::class.java)
                // Gson returns null for JSON such as the literal null, and then nothing is
                // assigned.
                parseData?.let {
                    MLog.info(TAG, "#parseLiveRoomBgUnitData parse success!!!")
                    // Each field takes whatever the parsed object holds, even null, so a value can
                    // overwrite one set earlier.
                    teamPkInfo = it.teamPkInfo
                    channelPkInfo = it.channelPkInfo
                    luckyZoneInfo = it.luckyZoneInfo
                    hotPowerInfo = it.hotPowerInfo
                    maskedPKInfo = it.maskedPKInfo
                    happyRunPKInfo = it.happyRunPKInfo
                }
            } catch (e: Exception) {
                // Malformed JSON throws here, and the fields keep their earlier values.
                MLog.info(TAG, "parseLiveRoomBgUnitData error", e)
            }
        }
    }

    var teamPkInfo: LiveRoomBgInfo.BgInfo? = null

    var channelPkInfo: LiveRoomBgInfo.BgInfo? = null

    var luckyZoneInfo: LiveRoomBgInfo.BgInfo? = null

    var hotPowerInfo: LiveRoomBgInfo.BgInfo? = null // 谁是卧底直播pk的背景
    var maskedPKInfo: LiveRoomBgInfo.BgInfo? = null // 蒙面大歌星背景
    var happyRunPKInfo: LiveRoomBgInfo.BgInfo? = null

    companion object {
        const val TAG = "LiveRoomBgUnitData"
    }
}
