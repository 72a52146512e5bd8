/*
 * Interface through which a raw MotionEvent is passed to handleArChestTouch.
 */
package com.yy.mobile.liveapi.touch.itouchview;

import android.view.MotionEvent;

public interface ArClickView {

    void handleArChestTouch(MotionEvent ev);
}
