/*
 * Gson-mapped share entry with id, shareRule, priority and shareTitle. The numeric fields default
 * to -1 and shareTitle defaults to an empty string, and these defaults remain when the JSON omits
 * a key.
 */
package com.garvato.core.share.bean

import com.google.gson.annotations.SerializedName

class MiniShareInfo {

    @SerializedName("id")
    var id = -1

    @SerializedName("shareRule")
    var shareRule = -1

    @SerializedName("priority")
    var priority = -1

    @SerializedName("shareTitle")
    var shareTitle = ""

    override fun toString(): String {
        return "MiniShareInfo(id=$id, shareRule=$shareRule, priority=$priority, shareTitle='$shareTitle')"
    }


}
