/*
 * Enum singleton that holds an optional OthersApi and forwards calls to it. While none is set,
 * isMobileLiveActivity returns false and the component factory returns null.
 */
package com.yy.mobile.liveapi.mobilelive.api.mobileliveapi;

import android.content.Context;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.util.log.MLog;

public enum MobileLiveApiHolder {
    INSTANCE;

    private static final String TAG = "MobileLiveApiHolder";
    private OthersApi mOthersApi;

    /**
     * Replaces any earlier api. Passing null returns later calls to the fallback values.
     */
    public void setOthersApi(OthersApi othersApi) {
        MLog.info(TAG, "setOthersApi: api:%s", othersApi);
        this.mOthersApi = othersApi;
    }

    public boolean isMobileLiveActivity(Context context) {
        return mOthersApi != null && mOthersApi.isMobileLiveActivity(context);
    }

    public Component newMobileLiveSoundEffectFloatWindowComponent () {
        return mOthersApi != null ? mOthersApi.newMobileLiveSoundEffectFloatWindowComponent() : null;
    }
}
