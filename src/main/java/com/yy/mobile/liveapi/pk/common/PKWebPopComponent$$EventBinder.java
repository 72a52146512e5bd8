/*
 * Routes three bus event types to the matching handler methods of a PKWebPopComponent. bindEvent
 * stores the target and subscribes the shared consumer to each event type on the default RxBus.
 * That consumer then reaches projectEventConsume, which casts each event to its type and calls the
 * handler. Handler failures are passed to BusEventErrorHandler so that they do not break the bus
 * stream.
 */
package com.yy.mobile.liveapi.pk.common;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs;
import com.yy.mobile.plugin.main.events.IWebViewClient_closeActWindow_EventArgs;
import com.yy.mobile.plugin.main.events.IWebView_Page_Close_EventArgs;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class PKWebPopComponent$$EventBinder extends EventProxy<PKWebPopComponent> {
    public PKWebPopComponent$$EventBinder() {
    }

    @Override
    public void projectEventConsume(Object o) {
        // The invoke flag is set by bindEvent, so events that arrive before binding are dropped.
        // The checks are independent ifs, so an object matching several types reaches each
        // matching handler.
        if (invoke.get()) {
            if (o instanceof IWebViewClient_closeActWindow_EventArgs) {
                try {
                    target.closeActWindow((IWebViewClient_closeActWindow_EventArgs)o);
                } catch (Throwable throwable) {
                    // The handler's name and the event are passed with the throwable so the error
                    // handler can report which callback failed.
                    BusEventErrorHandler.handleThrow(target, "closeActWindow", o, throwable);
                }
            }
            if (o instanceof IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
                try {
                    target.onJoinChannelSuccess((IChannelLinkClient_onJoinChannelSuccess_EventArgs)o);
                } catch (Throwable throwable) {
                    BusEventErrorHandler.handleThrow(target, "onJoinChannelSuccess", o, throwable);
                }
            }
            if (o instanceof IWebView_Page_Close_EventArgs) {
                try {
                    target.onIWebView_Page_Close_EventArgs((IWebView_Page_Close_EventArgs)o);
                } catch (Throwable throwable) {
                    BusEventErrorHandler.handleThrow(target, "onIWebView_Page_Close_EventArgs", o, throwable);
                }
            }
        }
    }

    @Override
    public void bindEvent(PKWebPopComponent t) {
        // compareAndSet makes binding happen once, so calling bindEvent again while bound adds no
        // duplicate subscriptions and does not replace the target.
        if (invoke.compareAndSet(false, true)) {
            target = t;
            // Each subscription is kept in the disposable list so that it can be released together
            // with the others.
            mSniperDisposableList.add(RxBus.getDefault()
                    .register(IWebViewClient_closeActWindow_EventArgs.class, true)
                    .subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault()
                    .register(IChannelLinkClient_onJoinChannelSuccess_EventArgs.class, true)
                    .subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault()
                    .register(IWebView_Page_Close_EventArgs.class, true)
                    .subscribe(mProjectConsumer));
        }
    }
}
