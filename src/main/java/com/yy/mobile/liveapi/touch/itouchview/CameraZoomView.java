package com.yy.mobile.liveapi.touch.itouchview;

/**
 * 摄像头缩放ui页面api
 */
public interface CameraZoomView {

    /**
     * 展示缩放ui页面
     */
    void showZoomUi();
    /**
     * 隐藏缩放ui页面
     */
    void hideZoomUi();

    /**
     * @param progress 结束缩放时所停留的scale值
     * @param maxScale 允许设置的最大scale值
     */
    void updateScale(int progress,int maxScale);
}
