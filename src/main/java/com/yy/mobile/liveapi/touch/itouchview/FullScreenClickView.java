/*
 * Single-method callback interface called through onViewClick with no arguments.
 */
package com.yy.mobile.liveapi.touch.itouchview;

public interface FullScreenClickView {

    void onViewClick();
}
