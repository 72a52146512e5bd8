package com.yy.mobile.liveapi.sceneguide;

/**
 * The constructor stores status as passed. Values other than the two STATE constants are not
 * rejected.
 */
public final class ILiveClient_onVideoPublishStatus_EventArgs {
    /**
     * 视频发布成功
     */
    public static final int STATE_PUBLISH_SUCCESS = 1;
    /**
     * 视频流发布失败，可能占了通道
     */
    public static final int STATE_PUBLISH_FAILURE = 2;
    /**
      * @see #STATE_PUBLISH_SUCCESS 视频发布成功
      * @see #STATE_PUBLISH_FAILURE 视频流发布失败，可能占了通道
     */
    private final int status;

    public ILiveClient_onVideoPublishStatus_EventArgs(int status) {
        this.status = status;
    }

    /**
    * @see #STATE_PUBLISH_SUCCESS 视频发布成功
    * @see #STATE_PUBLISH_FAILURE 视频流发布失败，可能占了通道
    */
    public int getStatus() {
        return status;
    }
}
