/*
 * Event carrying a module id, an open flag and a game id; ID lists the known module id constants.
 */
package com.yy.mobile.liveapi.rn.prophet;

public class RNModuleEvent {
    public int id;
    public boolean open;
    public String gameId;

    public RNModuleEvent(int id,boolean open,String gameId) {
        this.id = id;
        this.open = open;
        this.gameId = gameId;
    }

    public interface ID {
        int PROPHET = 5;
    }
}
