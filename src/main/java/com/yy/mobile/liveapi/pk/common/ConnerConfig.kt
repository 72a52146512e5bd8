/*
 * Config bean whose isEnable field is filled through annotations from the isEnable key of the
 * conner_config property, and stays 0 until a value is applied.
 */
package com.yy.mobile.liveapi.pk.common

import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue

/**
 * <p>半透明webview圆角开关配置<p>
 */
@BssConfig(name = "HalfPopupWindowWebConnerEnable", bssCode = "mobyy-business")
class ConnerConfig {
    @BssValue(property = "conner_config", key = "isEnable")
    var isEnable: Int = 0

    override fun toString(): String {
        return "ConnerConfig(isEnable=$isEnable)"
    }


}
