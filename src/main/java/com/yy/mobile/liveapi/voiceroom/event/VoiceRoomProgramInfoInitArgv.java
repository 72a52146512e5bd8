/*
 * Immutable event carrying whether voice-room program info is initialised.
 */
package com.yy.mobile.liveapi.voiceroom.event;

public final class VoiceRoomProgramInfoInitArgv {

    public final boolean isInit;


    public VoiceRoomProgramInfoInitArgv(boolean isInit) {
        this.isInit = isInit;
    }
}
