/*
 * Contract of a presenter: attachView binds a BaseView, and detachView releases it.
 */
package com.yy.mobile.base.mvp.presenter;

import com.yy.mobile.base.mvp.view.BaseView;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    void detachView();
}
