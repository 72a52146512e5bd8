/*
 * Interface whose onViewTouch receives a video MotionEvent and returns a boolean.
 */
package com.yy.mobile.liveapi.touch.itouchview;

import android.view.MotionEvent;

public interface ArenaMediaWatchVideoClickView {

    /**
     * 处理视频的单击事件
     */
    boolean onViewTouch(MotionEvent event);
}
