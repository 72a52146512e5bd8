package com.duowan.mobile.basemedia.api.template;

import com.duowan.mobile.basemedia.watchlive.template.BaseViewScene;

/**
 * The app's view of the room being watched. The app sets its implementation with Factory.set;
 * Factory.get gives null until then.
 */
public abstract class ViewingRoomApi {

    public abstract BaseViewScene getCurrentScene();

    public static class Factory {
        private static volatile ViewingRoomApi sApi;

        public static ViewingRoomApi get() {
            return sApi;
        }

        public static void set(ViewingRoomApi api) {
            sApi = api;
        }
    }
}
