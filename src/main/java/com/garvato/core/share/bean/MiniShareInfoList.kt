/*
 * Gson wrapper that reads infoList from the JSON key data. The list starts empty and mutable, so
 * it stays empty when the key is missing.
 */
package com.garvato.core.share.bean

import com.google.gson.annotations.SerializedName

class MiniShareInfoList {

    @SerializedName("data")
    var infoList = mutableListOf<MiniShareInfo>()

    override fun toString(): String {
        return "MiniShareInfoList(infoList=$infoList)"
    }

}
