/*
 * Gson wrapper that reads bubbleInfoList from the JSON key data, starting as an empty list.
 */
package com.garvato.core.share.bean

import com.google.gson.annotations.SerializedName

class ShareBubbleInfoList {

    @SerializedName("data")
    var bubbleInfoList = mutableListOf<ShareBubbleInfo>()

}
