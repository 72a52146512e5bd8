/*
 * Bundles a SinglePluginInfo, an Android Bundle and a show-loading flag. All are set once by the
 * constructor, with no null checks, and read through getters.
 */
package com.duowan.mobile.entlive.events;

import android.os.Bundle;

import com.duowan.mobile.livebasebiz.plugincenter.data.SinglePluginInfo;

public final  class IPluginCenterClient_loadPlugin_EventArgs {
    private final SinglePluginInfo mPlug;
    private final Bundle mBundle;
    private final boolean mShowLoading;

    public IPluginCenterClient_loadPlugin_EventArgs(SinglePluginInfo plug, Bundle bundle,boolean showLoading) {
        mPlug = plug;
        mBundle = bundle;
        mShowLoading=showLoading;
    }

    public SinglePluginInfo getPlug() {
        return mPlug;
    }

    /**
     * Returns the same Bundle reference given to the constructor, so changes made through it are
     * seen by every holder.
     */
    public Bundle getBundle() {
        return mBundle;
    }

    public boolean getShowLoading() {
        return mShowLoading;
    }
}
