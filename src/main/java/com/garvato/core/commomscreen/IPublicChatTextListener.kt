/*
 * Callback that receives one public chat text message as its raw JSON object.
 */
package com.garvato.core.commomscreen

import org.json.JSONObject

interface IPublicChatTextListener {
    fun onPublicChatText(origin: JSONObject)
}
