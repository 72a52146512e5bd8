package com.garvato.core.channel;

/**
 * The channel the user is in: top (room) and sub channel ids.
 */
public class ChannelInfo {
    public long topSid;
    public long subSid;

    public ChannelInfo(long topSid, long subSid) {
        this.topSid = topSid;
        this.subSid = subSid;
    }
}
