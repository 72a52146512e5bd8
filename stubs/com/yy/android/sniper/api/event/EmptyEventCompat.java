// Stand-in for the sniper event-binding library: an EventCompat whose bind and unbind do nothing
// until a subclass overrides them.
package com.yy.android.sniper.api.event;

public class EmptyEventCompat implements EventCompat {
    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }
}
