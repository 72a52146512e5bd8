package com.duowan.mobile.basemedia.api;

import com.yy.mobile.RxBus;

/** The live room's own event bus, apart from RxBus.getDefault(). */
public class LiveRoomRxBus {
    private static final RxBus INSTANCE = new RxBus();

    public static RxBus getInstance() {
        return INSTANCE;
    }
}
