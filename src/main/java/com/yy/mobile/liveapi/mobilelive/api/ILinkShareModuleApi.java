/*
 * Contract that creates a link share bound to an activity, releases it, and requests a live share.
 */
package com.yy.mobile.liveapi.mobilelive.api;

import android.app.Activity;

public interface ILinkShareModuleApi {
    /**
     * 满足1+N拉流分享
     */
    void createLinkShare(Activity activity);

    /**
     * release linkShare
     */
    void releaseLinkShare();

    /**
     * 1+N请求直播分享
     */
    void onRequestLiveShare();
}
