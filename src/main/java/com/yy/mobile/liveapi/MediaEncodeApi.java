/*
 * Abstract API with a single getter returning the MF multi-user lianmai config as a string.
 */
package com.yy.mobile.liveapi;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

public abstract class MediaEncodeApi extends BaseApi {
    public abstract String getMFMultiUserLianmaiConfig();

}
