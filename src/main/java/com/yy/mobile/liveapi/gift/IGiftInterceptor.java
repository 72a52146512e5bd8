package com.yy.mobile.liveapi.gift;

/**
 * Intercepts gift sending (see IGiftServiceApi.setGiftInterceptor).
 */
public interface IGiftInterceptor {
}
