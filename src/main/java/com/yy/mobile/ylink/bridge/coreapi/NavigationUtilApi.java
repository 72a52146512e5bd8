package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

/**
 * The app's page navigation (implemented by the app, registered in CoreApiManager).
 */
public abstract class NavigationUtilApi extends BaseApi {
    public abstract void toCameraPerviewActivity(Activity activity, String from, String entrance);
}
