package com.yy.mobile.ylink.bridge.coreapi;

/**
 * Base of the APIs the app implements and registers in CoreApiManager.
 */
public abstract class BaseApi {
    public BaseApi() {
    }
}
