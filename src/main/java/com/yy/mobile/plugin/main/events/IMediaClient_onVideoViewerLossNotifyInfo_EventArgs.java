/*
 * Wraps one VideoViewLossNotifyInfoEventArgs in a separate event type. The constructor stores the
 * reference unchanged and the getter returns that same object, so any change made to it through
 * one holder is seen by every other.
 */
package com.yy.mobile.plugin.main.events;

import com.yy.mobile.sdkwrapper.yylive.media.event.VideoViewLossNotifyInfoEventArgs;

public final class IMediaClient_onVideoViewerLossNotifyInfo_EventArgs {
    /**
     * SDWrapper sdk的相关的视频丢包通知信息
     * Parameters:
     * @see #mVideoViewLossNotifyInfoEventArgs
     */
    private final VideoViewLossNotifyInfoEventArgs mVideoViewLossNotifyInfoEventArgs;

    public IMediaClient_onVideoViewerLossNotifyInfo_EventArgs(VideoViewLossNotifyInfoEventArgs videoViewLossNotifyInfoEventArgs) {
        mVideoViewLossNotifyInfoEventArgs = videoViewLossNotifyInfoEventArgs;
    }

    public VideoViewLossNotifyInfoEventArgs getVideoViewLossNotifyInfoEventArgs() {
        return mVideoViewLossNotifyInfoEventArgs;
    }
}
