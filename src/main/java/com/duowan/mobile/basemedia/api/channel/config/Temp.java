package com.duowan.mobile.basemedia.api.channel.config;

/**
 * The business (template) id of the current room, set by the app when it enters one.
 */
public class Temp {
    private static volatile String sCurrentBussinessId = "";

    public static String getCurrentBussinessId() {
        return sCurrentBussinessId;
    }

    public static void setCurrentBussinessId(String id) {
        sCurrentBussinessId = id;
    }
}
