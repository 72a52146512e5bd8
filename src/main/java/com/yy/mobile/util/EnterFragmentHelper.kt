package com.yy.mobile.util

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Tracks whether a fragment is visible to the user: started, its own user-visible hint set, and
 * its parent (if any) visible by hint. Each change is reported to [onVisibleChange] and emitted on
 * [onVisibleChangeObservable]; the first time it becomes visible [onFirstVisible] runs first.
 */
class EnterFragmentHelper(
    private val onVisibleChange: (Boolean) -> Unit,
    private val onFirstVisible: () -> Unit
) {
    private var parent: Fragment? = null
    private var started = false
    private var userVisible = true
    private var visible = false
    private var firstShown = false
    private val subject = PublishSubject.create<Boolean>()

    fun onCreate(parentFragment: Fragment?) {
        parent = parentFragment
    }

    fun onStart() {
        started = true
        update()
    }

    fun onStop() {
        started = false
        update()
    }

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        userVisible = isVisibleToUser
        update()
    }

    @Suppress("DEPRECATION")
    private fun update() {
        val now = started && userVisible && (parent?.userVisibleHint ?: true)
        if (now == visible) return
        visible = now
        if (now && !firstShown) {
            firstShown = true
            onFirstVisible()
        }
        onVisibleChange(now)
        subject.onNext(now)
    }

    fun onVisibleChangeObservable(): Observable<Boolean> = subject.hide()

    fun isThisFragmentVisible(): Boolean = visible
}
