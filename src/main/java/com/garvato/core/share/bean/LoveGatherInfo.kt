/*
 * Gson-mapped holder for actid, nowmsec and remainTime. Each starts at -1L, and that value remains
 * if the JSON lacks the key.
 */
package com.garvato.core.share.bean

import com.google.gson.annotations.SerializedName

class LoveGatherInfo {

    @SerializedName("actid")
    var actid = -1L

    @SerializedName("nowmsec")
    var nowmsec = -1L

    @SerializedName("remainTime")
    var remainTime = -1L

    override fun toString(): String {
        return "LoveGatherInfo(actid=$actid, nowmsec=$nowmsec, remainTime=$remainTime)"
    }
}
