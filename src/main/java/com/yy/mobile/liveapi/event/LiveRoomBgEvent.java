/*
 * Event carrying a single int type, set in the constructor and left public and mutable.
 */
package com.yy.mobile.liveapi.event;

public class LiveRoomBgEvent {
    public int type;

    public LiveRoomBgEvent(int type) {
        this.type = type;
    }
}
