/*
 * Event carrying an int type; TYPE names 0 as HIDE and 1 as SHOW, and the constructor does not
 * check the value.
 */
package com.garvato.event.luckyzone;

public class LuckyZoneChijiArEvent {
    public int type;

    public LuckyZoneChijiArEvent(int type) {
        this.type = type;
    }

    public interface TYPE {
        int HIDE = 0;
        int SHOW = 1;
    }
}
