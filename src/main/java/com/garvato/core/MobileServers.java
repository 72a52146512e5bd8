package com.garvato.core;

/** Service app ids that message registries are kept under. */
public class MobileServers {
    /** The mobile live service; the app may set its own id before registering protocols. */
    public static int sMobileSrv = 0;
}
