/*
 * Turns a JSON object whose values are arrays of objects into a map from each top-level key to a
 * list of string maps. For each item, an embedded "android" JSON string can override the item's
 * other fields. Any parse failure is logged, and the keys finished so far are returned.
 */
package com.yy.mobile.liveapi.dynamictextplayer

import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import org.json.JSONObject

object DynamicEffectJsonConverter {

    private const val TAG = "DynamicEffectJsonConverter"


    fun convert(json: String): Map<String, List<Map<String, String>>> {
        val result = mutableMapOf<String, MutableList<Map<String, String>>>()

        try {
            val effectJsonObj = JSONObject(json)
            val keysIt = effectJsonObj.keys()

            while (keysIt.hasNext()) {
                val list = mutableListOf<Map<String, String>>()
                val key = keysIt.next()
                // If this value is not an array, optJSONArray yields null and length() throws. The
                // outer catch then ends conversion, so this key is never stored.
                val value = effectJsonObj.optJSONArray(key)
                val length = value.length()
                for (index in 0 until length) {
                    val styleMap = mutableMapOf<String, String>()
                    val map = mutableMapOf<String, String>()
                    val itemObj = value.optJSONObject(index)
                    val itemKeys = itemObj.keys()
                    val styleJsonStr = itemObj.optString("android")
                    // A malformed android string is only logged, and the item keeps its own field
                    // values.
                    if (styleJsonStr.isNotEmpty()){
                        try {
                            val map: Map<String, String> = JsonParser.parseJsonMap(styleJsonStr,String::class.java, String::class.java)
                            styleMap.putAll(map)
                        }catch (e: Exception){
                            MLog.error(TAG,"parse styleJsonStr error:$e")
                        }
                    }
                    while (itemKeys.hasNext()) {
                        val itemKey = itemKeys.next()
                        // Platform sub-objects are skipped, so they never appear in the output
                        // map.
                        if (itemKey == "android" || itemKey == "pc" || itemKey == "ios") continue
                        // For example, {"title":"a","android":"{\"title\":\"b\"}"} gives
                        // {"title":"b"}, while an empty override falls back to "a".
                        if(styleMap.containsKey(itemKey) && styleMap[itemKey]?.isNotEmpty() == true){
                            map[itemKey] = styleMap[itemKey]!!
                        }else{
                            map[itemKey] = itemObj.optString(itemKey)
                        }
                    }
                    list.add(map)
                }
                result[key] = list
            }
        } catch (e: Exception) {
            MLog.error(TAG, "convert error :$e")
        }

        return result
    }
}
