/*
 * Gson-mapped share bubble with id, priority, word, stay and command triggers, content and an icon
 * code. The Int fields default to -1 and the Strings to empty, and these defaults remain when the
 * JSON omits a key.
 */
package com.garvato.core.share.bean

import com.google.gson.annotations.SerializedName

class ShareBubbleInfo {

    @SerializedName("id")
    var id = -1

    @SerializedName("priority")
    var priority = -1

    @SerializedName("wordTrigger")
    var wordTrigger = ""

    @SerializedName("stayTrigger")
    var stayTrigger = -1

    /**
     * The annotation string must keep the spelling commondTrigger to match the JSON key, whatever
     * the property is called.
     */
    @SerializedName("commondTrigger")
    var commondTrigger = -1

    @SerializedName("shareContent")
    var shareContent = ""

    @SerializedName("shareIcon")
    var shareIcon = -1

    override fun toString(): String {
        return "ShareBubbleInfo(id=$id, priority=$priority, wordTrigger='$wordTrigger', stayTrigger=$stayTrigger, " +
            "commondTrigger=$commondTrigger, shareContent='$shareContent', shareIcon=$shareIcon)"
    }

}
