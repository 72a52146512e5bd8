/*
 * Holds the attention request delay, which starts at 5. It overwrites that value from the
 * parkourinfo config JSON only when parsing yields a config object.
 */
package com.garvato.liveapi.parkour

import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue
import com.google.gson.Gson
import com.yy.mobile.util.log.MLog
import com.yyproto.utils.FP

/**
 * @Description: 跑酷
 */
@BssConfig(name = "parkourinfo", bssCode = "mobyy-room")
class ParkourUnitData {

    // 获取关注请求时间  默认5
    var attentionRequestDelay = 5

    /**
     * 将bss数据解析成实体类
     *
     * @param value json String数据
     */
    @BssValue(property = "parkourinfo")
    fun parseParkourUnitData(value: String?) {
        MLog.info(TAG, "parseParkourUnitData: %s", value)
        // When FP.size reports zero, parsing is skipped and the current delay stays.
        if (FP.size(value) > 0) {
            try {
                val config: ParkourCofigInfo? =
                    Gson().fromJson(value, ParkourCofigInfo::class.java)
                // Gson builds ParkourCofigInfo through its no-arg constructor, so {} keeps 5 and
                // {"attentionRequestDelay":8} gives 8.
                if (config != null) {
                    MLog.info(TAG, "#parseParkourUnitData parse success!!!")
                    attentionRequestDelay = config.attentionRequestDelay
                }
            } catch (throwable: Exception) {
                // Malformed JSON is only logged; the previous delay is kept.
                MLog.info(TAG, "parseParkourUnitData error", throwable)
            }
        }
    }

    companion object {
        const val TAG = "ParkourUnitData"
    }
}
