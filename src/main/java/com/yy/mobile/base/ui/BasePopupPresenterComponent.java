/*
 * Popup component that wires a subclass-supplied presenter to its view lifecycle and collects Rx
 * subscriptions for release. The presenter is attached once the view exists and detached in
 * onDestroy, after which each collected Disposable not yet disposed is disposed. Subclasses must
 * assign mBasePopupPresenter before onViewCreated; a null presenter is only logged.
 */
package com.yy.mobile.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.yy.mobile.base.mvp.presenter.BasePresenter;
import com.yy.mobile.base.mvp.view.BaseView;
import com.yy.mobile.util.log.MLog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopupPresenterComponent<T extends BasePresenter> extends WrapperPopupComponent implements BaseView {
    private static final String TAG = "BasePopupPresenterComponent";
    protected T mBasePopupPresenter;
    /**
     * Subscriptions gathered through addDisposable; entries stay in the list after dispose() runs.
     */
    List<Disposable> disposableList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mBasePopupPresenter != null)
            mBasePopupPresenter.attachView(this);
        else
            MLog.info(TAG, "[onViewCreated] mPresenter is null");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBasePopupPresenter != null)
            mBasePopupPresenter.detachView();
        else
            MLog.info(TAG, "[onDestroy] mPresenter is null");

        // Runs after the presenter is detached, so pending subscriptions are disposed once the
        // view is gone.
        dispose();
    }

    private void addDisposable(List<Disposable> disposable) {
        if (disposable != null && disposable.size() > 0) {
            for (Disposable item :
                    disposable) {
                disposableList.add(item);
            }
        }
    }

    /**
     * 添加到集合，在onDestroy时释放未处理完成的事件
     *
     * @param disposable
     */
    public void addDisposable(Disposable... disposable) {
        // A null or empty array adds nothing; null items inside it are added as they are, and
        // dispose() calls isDisposed() on each entry.
        if (disposable != null && disposable.length > 0) {
            for (Disposable item :
                    disposable) {
                disposableList.add(item);
            }
        }
    }

    /**
     * 释放未处理完成的事件
     */
    protected void dispose() {
        for (Disposable disposable : disposableList) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
