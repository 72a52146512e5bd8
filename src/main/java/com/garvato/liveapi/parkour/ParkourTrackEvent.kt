/*
 * Event holding one track visibility flag, false until set.
 */
package com.garvato.liveapi.parkour

import com.yy.mobile.util.DontProguardClass

/**
 * @Description: 轨道显隐玩法
 */
@DontProguardClass
class ParkourTrackEvent {
    var isTrackVisiable = false
}
