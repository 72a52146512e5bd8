package com.yy.mobile.liveapi.touch.itouchview;

import android.view.MotionEvent;

/**
 *  摄像头多种操作事件接口
 */
public interface CameraClickView {

    /**
     * 展示摄像头聚焦的页面标志
     */
    boolean showVideoClickFocus(float x, float y);

    /**
     * 开始摄像头缩放,展示缩放ui
     */
    void onTouch(MotionEvent motionEvent);
}
