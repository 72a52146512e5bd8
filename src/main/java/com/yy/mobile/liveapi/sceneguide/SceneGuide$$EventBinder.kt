/*
 * Connects SceneGuide to RxBus so that paid-gift and video-publish events reach its handlers.
 * bindEvent registers both event types once and keeps the subscriptions in mSniperDisposableList,
 * all feeding the shared mProjectConsumer. projectEventConsume checks the event's type and calls
 * the matching SceneGuide method, catching anything it throws.
 */
package com.yy.mobile.liveapi.sceneguide

import com.duowan.mobile.entlive.events.IGiftClientExternal_onReceivedPaidGiftRsp_EventArgs
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.sniper.BusEventErrorHandler

class `SceneGuide$$EventBinder` : EventProxy<SceneGuide>() {
    override fun bindEvent(target: SceneGuide) {
        // The compareAndSet guard means repeated bindEvent calls register only once while the flag
        // stays set, so events are not delivered twice.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(
                RxBus.getDefault().register(
                    (IGiftClientExternal_onReceivedPaidGiftRsp_EventArgs::class.java),
                    true
                ).subscribe(mProjectConsumer)
            )
            mSniperDisposableList.add(
                RxBus.getDefault().register(
                    (ILiveClient_onVideoPublishStatus_EventArgs::class.java),
                    true
                ).subscribe(mProjectConsumer)
            )
        }
    }

    override fun projectEventConsume(event: Any?) {
        // Events that arrive while the flag is false are dropped without calling the target.
        if (invoke.get()) {
            if (event is IGiftClientExternal_onReceivedPaidGiftRsp_EventArgs) {
                // A handler failure goes to BusEventErrorHandler with the method name and is not
                // rethrown, so it cannot break the bus subscription.
                try {
                    target.onGiftNotify(event)
                } catch (e: Throwable) {
                    BusEventErrorHandler.handleThrow(target, "onGiftNotify", event, e)
                }
            }
            if (event is ILiveClient_onVideoPublishStatus_EventArgs) {
                try {
                    target.onVideoPublishStatus(event)
                } catch (e: Throwable) {
                    BusEventErrorHandler.handleThrow(target, "onVideoPublishStatus", event, e)
                }
            }
        }
    }
}
