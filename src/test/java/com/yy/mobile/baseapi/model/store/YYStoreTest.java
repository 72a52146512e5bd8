/*
 * Checks that YYStore.dispatch sends an action to the processor registered for its class. With
 * none registered the result errors with IllegalStateException, and after a
 * PluginInviteOneToGameProcessor is registered dispatchWithError returns its value. tearDown
 * unregisters it so the shared singleton starts empty.
 */
package com.yy.mobile.baseapi.model.store;

import com.garvato.liveapi.processor.PluginInviteOneToGameProcessor;
import com.garvato.liveapi.reqaction.InviteOneToGameReqAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Flowable;

@RunWith(RobolectricTestRunner.class)
public class YYStoreTest {

    @After
    public void tearDown() {
        YYStore.INSTANCE.unregisterProcessor(InviteOneToGameReqAction.class);
    }

    @Test
    public void dispatchGoesToTheProcessorRegisteredForTheActionClass() {
        // No processor for this action class yet, so the error comes from the store itself.
        YYStore.INSTANCE.dispatch(new InviteOneToGameReqAction()).test()
                .assertError(IllegalStateException.class);

        YYStore.INSTANCE.registerProcessor(new PluginInviteOneToGameProcessor() {
            public Flowable<Boolean> process(InviteOneToGameReqAction action) {
                return Flowable.just(true);
            }
        });
        // The value comes from the anonymous processor, so routing used its action class.
        YYStore.INSTANCE.dispatchWithError(new InviteOneToGameReqAction()).test().assertValue(true);
    }
}
