/*
 * Wraps one callback object in a final field set by the constructor, with no null check. Whoever
 * receives the instance can call its single no-argument method.
 */
package com.duowan.mobile.entlive.events;

public class IBusinessClient_OnSurfaceTakeShot_Event {

    public final OnTakeShotCallback onTakeShotCallback;

    public IBusinessClient_OnSurfaceTakeShot_Event(OnTakeShotCallback onTakeShotCallback) {
        this.onTakeShotCallback = onTakeShotCallback;
    }

    public interface OnTakeShotCallback {
        public  void onTakeShot();
    }
}
