package com.yy.mobile.liveapi.gift;

/**
 * Filters paid-gift broadcasts (see IGiftServiceApi.setGiftPaidBroadcastFilter).
 */
public interface IGiftPaidBroadcastFilter {
}
