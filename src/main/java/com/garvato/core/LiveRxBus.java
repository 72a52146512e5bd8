/*
 * Exposes the live-room RxBus singleton here by delegating to LiveRoomRxBus.
 */
package com.garvato.core;

import com.duowan.mobile.basemedia.api.LiveRoomRxBus;
import com.yy.mobile.RxBus;

public class LiveRxBus {
    public static RxBus getInstance() {
        return LiveRoomRxBus.getInstance();
    }

}
