/*
 * Base component that forwards its lifecycle and user-visible-hint callbacks to an
 * EnterFragmentHelper. The helper reports visibility back through onVisibleChange and
 * onFirstVisible, and exposes it as an Observable and as a query. Subclasses override these two
 * hooks, and their @CallSuper overrides must call super so that the helper keeps receiving events.
 */
package com.yy.mobile.base.ui

import android.os.Bundle
import androidx.annotation.CallSuper
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.util.EnterFragmentHelper
import io.reactivex.Observable

abstract class OnVisibleComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    private val visibleHelper: EnterFragmentHelper =
        EnterFragmentHelper(this::onVisibleChange, this::onFirstVisible)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        visibleHelper.onCreate(parentFragment)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        visibleHelper.onStart()
    }

    @CallSuper
    override fun onStop() {
        // The helper is stopped before super.onStop, the reverse of the order used in onStart.
        visibleHelper.onStop()
        super.onStop()
    }

    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleHelper.setUserVisibleHint(isVisibleToUser)
    }

    protected open fun onVisibleChange(visible: Boolean) {}

    protected open fun onFirstVisible() {}

    fun onFragmentVisibleChange(): Observable<Boolean> {
        return visibleHelper.onVisibleChangeObservable()
    }

    fun isThisFragmentVisible(): Boolean {
        return visibleHelper.isThisFragmentVisible()
    }
}
