package com.yy.mobile.liveapi.commonnotice.event;

/**
 * Callback of a live-module component proxy: receives the common broadcasts of the tags it
 * listens to.
 */
public interface EarnigCommonRxEvent {
}
