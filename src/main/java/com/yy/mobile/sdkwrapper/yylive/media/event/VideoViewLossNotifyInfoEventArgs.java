package com.yy.mobile.sdkwrapper.yylive.media.event;

/**
 * The media SDK's notice of video frames lost by a viewer.
 */
public class VideoViewLossNotifyInfoEventArgs {
}
