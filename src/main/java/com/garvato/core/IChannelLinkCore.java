package com.garvato.core;

/**
 * The app's channel-link core (implemented by the app).
 */
public interface IChannelLinkCore {
    long getCurrentTopMicId();
}
