package com.duowan.mobile.basemedia.api.channel.audience;

/** One audience member of the channel; HeadInfo and SuperSeatInfo extend it. */
public class AudienceInfo {
    public AudienceInfo() {
    }
}
