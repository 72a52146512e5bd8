package com.yy.mobile.mvp;

/**
 * Marker of an MVP view.
 */
public interface MvpView {
}
