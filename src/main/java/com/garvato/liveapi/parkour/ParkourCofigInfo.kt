package com.garvato.liveapi.parkour

import com.yy.mobile.util.DontProguardClass

/**
 * @Description: 跑酷
 */
@DontProguardClass
class ParkourCofigInfo {

    // 获取关注请求时间  默认5
    var attentionRequestDelay = 5
}
