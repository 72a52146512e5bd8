// Stand-in for the sniper event-binding library: an object whose bus events are bound and
// released by these two calls.
package com.yy.android.sniper.api.event;

public interface EventCompat {
    void onEventBind();

    void onEventUnBind();
}
