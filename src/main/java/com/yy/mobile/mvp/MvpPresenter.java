package com.yy.mobile.mvp;

/**
 * Presenter of an MVP view (type parameter of components).
 */
public interface MvpPresenter<V extends MvpView> {
}
