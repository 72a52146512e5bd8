package com.yy.mobile.base.mvp.view;

/**
 * Marker of a view a BasePresenter is attached to.
 */
public interface BaseView {
}
