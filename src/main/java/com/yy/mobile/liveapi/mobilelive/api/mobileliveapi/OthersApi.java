/*
 * Interface that MobileLiveApiHolder forwards to. It says whether a context is the mobile live
 * activity and builds the sound effect float window component.
 */
package com.yy.mobile.liveapi.mobilelive.api.mobileliveapi;

import android.content.Context;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

public interface OthersApi {
    boolean isMobileLiveActivity(Context context);
    Component newMobileLiveSoundEffectFloatWindowComponent();
}
