/*
 * Non-popup counterpart of the presenter wiring: attaches mTempPresenter to this view once the
 * view is created and detaches it in onDestroy, with no Disposable tracking.
 */
package com.yy.mobile.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.yy.mobile.base.mvp.presenter.BasePresenter;
import com.yy.mobile.base.mvp.view.BaseView;
import com.yy.mobile.util.log.MLog;

public abstract class BasePresenterComponent<T extends BasePresenter> extends WrapperComponent implements BaseView {
    private static final String TAG = "BasePopupPresenterComponent";
    protected T mTempPresenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mTempPresenter must be set by the subclass before this callback; otherwise the attach is
        // skipped and only logged, and onDestroy likewise skips detaching.
        if (mTempPresenter != null)
            mTempPresenter.attachView(this);
        else
            MLog.info(TAG, "[onViewCreated] mPresenter is null");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTempPresenter != null)
            mTempPresenter.detachView();
        else
            MLog.info(TAG, "[onDestroy] mPresenter is null");
    }
}
