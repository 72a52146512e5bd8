package com.garvato.core;

/**
 * Older entry point to the app's cores; looks them up in the CoreFactory registry.
 */
public class ICoreManagerBase {

    public static <T> T getCore(Class<T> clz) {
        return CoreFactory.getCore(clz);
    }

    public static IChannelLinkCore getChannelLinkCore() {
        return CoreFactory.getCore(IChannelLinkCore.class);
    }
}
