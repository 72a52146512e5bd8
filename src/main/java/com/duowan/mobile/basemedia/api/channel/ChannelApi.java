package com.duowan.mobile.basemedia.api.channel;

import com.garvato.core.channel.ChannelInfo;

/**
 * The app's view of the current channel. The app sets its implementation with Factory.set;
 * Factory.get gives null until then.
 */
public abstract class ChannelApi {

    public abstract ChannelInfo getCurrentChannelInfo();

    public abstract long getCurrentTopMicId();

    public abstract String getTemplateId();

    public static class Factory {
        private static volatile ChannelApi sApi;

        public static ChannelApi get() {
            return sApi;
        }

        public static void set(ChannelApi api) {
            sApi = api;
        }
    }
}
