/*
 * Abstract holder for one ISocialPlugin listener, with set, get and clear operations; the
 * implementation owns the stored reference.
 */
package com.yy.mobile.liveapi.anchortab;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

public abstract class AnchorMomentShowApi extends BaseApi {
    public abstract void setListener(ISocialPlugin listener);

    public abstract ISocialPlugin getListener();

    public abstract void clearListener();
}
