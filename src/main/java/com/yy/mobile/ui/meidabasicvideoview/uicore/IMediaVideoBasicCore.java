/*
 * Contract for the shared state of the video-switching module: implementations keep mode and size
 * info, landscape and portrait mic card images by URL or resource id with a scale type, dialog and
 * toast flags, a stop flag, saved view positions and a bottom Y value, mostly as setter and getter
 * pairs.
 */
package com.yy.mobile.ui.meidabasicvideoview.uicore;

import android.widget.ImageView;

import com.yy.mobile.ui.meidabasicvideoview.MediaVideoModeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;

/**
 * 名称：IMediaVideoBasicCore
 * 描述：视频切换模块业务层接口，包含公共业务的接口
 */
public interface IMediaVideoBasicCore {

    void setVideoModeAndSize(MediaVideoModeInfo modeInfo);

    void setMicCardUrl(String urlLandscape, String urlPortrait, ImageView.ScaleType scaleType);

    /**
     * This overload takes no scale type, so which one applies is left to the implementation.
     */
    void setMicCardUrlResource(int landscape, int portrait);

    void setMicCardUrlResource(int landscape, int portrait, ImageView.ScaleType scaleType);

    String getMcCardUrlLandscape();

    String getMcCardUrlPortrait();

    int getMicCardUrlResourceLandscape();

    int getMicCardUrlResourcePortrait();

    boolean isShouldShowModeSelectDialog();

    void setShouldShowModeSelectDialog(boolean shouldShowModeSelectDialog);

    void setShouldShowToast(boolean shouldShowToast);

    boolean isShouldShowToast();

    ImageView.ScaleType getMicCardScaleType();

    MediaVideoModeInfo getMediaVideoModeInfo();

    void setMediaVideoModeInfo(MediaVideoModeInfo modeInfo);

    boolean getVideoStopFlag();

    // 退出视频界面
    void onVideoStopSwitch();

    // 缓存视频视图初始位置
    void setFirstVideoViewFrame(MediaVideoViewSite site);

    MediaVideoViewSite getFirstVideoViewFrame();

    // 预览的位置参数
    void setPreviewPosition(MediaVideoViewSite site);

    MediaVideoViewSite getPreviewPosition();

    // 获取主播的通告信息
    void requestContentRecommendInfo();


    /**
     * The Y value is only stored and read back through this pair; its meaning and units rest with
     * implementations.
     */
    int getDoubleMediaVideoBottomY();
    void setDoubleMediaVideoBottomY(int doubleMediaVideoBottomY);

    //运营位是否全屏显示，不受横屏竖屏影响
    boolean isFullScreen();
}
