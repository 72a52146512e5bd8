/*
 * Holds the activity, root FrameLayout with its id, fragment manager and lifecycle passed to the
 * constructor as read-only properties.
 */
package com.garvato.liveapi.plugincenter.container

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class PluginCenterMutexContainerInfo(activity: FragmentActivity?,
                              rootView: FrameLayout?,
                              rootId: Int,
                              fragmentManager: FragmentManager?,
                              liftCycle: Lifecycle?) {

    val activity = activity
    val rootView = rootView
    /**
     * rootId is a plain Int, the only value here that cannot be null.
     */
    val rootId = rootId
    val fragmentManager = fragmentManager
    val liftCycle = liftCycle

}
