/*
 * Presenter base that keeps the attached view and ties event binding to it: attachView stores the
 * view before binding, and detachView unbinds before clearing it, so the binding window sits
 * inside the time mView is set.
 */
package com.yy.mobile.base.mvp.presenter;

import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.mobile.base.mvp.view.BaseView;

public class BindPresenter<T extends BaseView>  extends EmptyEventCompat implements BasePresenter<T> {
    protected T mView;

    @Override
    public void attachView(T mvpView) {
        mView = mvpView;
        onEventBind();
    }

    @Override
    public void detachView() {
        onEventUnBind();
        mView = null;
    }

    public boolean isAttached() {
        return mView != null;
    }
}
