/*
 * Drives BasePluginCenterActionDispatcher through dispatchAction and checks how it gets the mutex
 * container and hands it to the start, payload and close hooks. It asks YYStore with a
 * GetPluginCenterMutexContainerAction and retries 3 s later on the computation scheduler while the
 * request fails. setUp swaps that scheduler for a TestScheduler so the test steps virtual time. It
 * also builds a live activity whose lifecycle backs the container and registers a processor that
 * fails the first few requests. The dispatcher keeps the container until close or lifecycle
 * destroy, and close also removes the lifecycle observer the dispatcher added.
 */
package com.garvato.liveapi.plugincenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.garvato.liveapi.plugincenter.container.GetPluginCenterMutexContainerAction;
import com.garvato.liveapi.plugincenter.container.PluginCenterMutexContainerInfo;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.model.Processor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class BasePluginCenterActionDispatcherTest {
    /**
     * Virtual clock: delayed work such as a retry runs only when advanceTimeBy reaches its time.
     */
    private final TestScheduler scheduler = new TestScheduler();
    /**
     * Hook calls in order; each entry records whether the hook got the very container the
     * processor returns.
     */
    private final List<String> calls = new ArrayList<>();
    private ActivityController<FragmentActivity> controller;
    private PluginCenterMutexContainerInfo container;
    /**
     * How many of the coming requests fail; with 1, the first request errors and later ones
     * succeed.
     */
    private int failures;
    /**
     * Counts processor calls, so the test can tell a retry or a cached container from a new
     * request.
     */
    private int requests;

    /**
     * The hooks only record the call, except close, which also calls super so the base cleanup
     * runs; 212 and 213 check that cleanup cleared the container and the observer.
     */
    private final BasePluginCenterActionDispatcher dispatcher = new BasePluginCenterActionDispatcher(42) {
        @Override
        public void onPluginStart(PluginCenterMutexContainerInfo c, Intent intent) {
            calls.add("start:" + (c == container) + ":" + intent.getAction());
        }

        @Override
        public void onPluginPayload(PluginCenterMutexContainerInfo c, Intent intent) {
            calls.add("payload:" + (c == container));
        }

        @Override
        public void onPluginClose(PluginCenterMutexContainerInfo c, Intent intent) {
            calls.add("close:" + (c == container));
            super.onPluginClose(c, intent);
        }
    };

    @Before
    public void setUp() {
        // Must run before any dispatch so the 3 s retry delay is scheduled on the virtual clock
        // and not in real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity a = controller.get();
        container = new PluginCenterMutexContainerInfo(a, null, 0, a.getSupportFragmentManager(), a.getLifecycle());
        YYStore.INSTANCE.registerProcessor(new Processor<GetPluginCenterMutexContainerAction, Single<PluginCenterMutexContainerInfo>>() {
            public Class<GetPluginCenterMutexContainerAction> getActionClass() {
                return GetPluginCenterMutexContainerAction.class;
            }

            public Single<PluginCenterMutexContainerInfo> process(GetPluginCenterMutexContainerAction action) {
                requests++;
                // Post-decrement trace: with failures = 1, the first call sees 1 and errors,
                // leaving 0; the second sees 0 and returns the container.
                return failures-- > 0 ? Single.error(new IllegalStateException("no container yet")) : Single.just(container);
            }
        });
    }

    @After
    public void tearDown() {
        // The store and RxJavaPlugins are process-wide, so both are restored for the next test.
        YYStore.INSTANCE.unregisterProcessor(GetPluginCenterMutexContainerAction.class);
        RxJavaPlugins.reset();
    }

    private int observers() {
        // Observer count of the activity's lifecycle registry; comparing it before and after shows
        // the dispatcher's observer being added and removed.
        return ((LifecycleRegistry) container.getLiftCycle()).getObserverCount();
    }

    private void idle() {
        // Runs work posted to the main looper, where the container result is delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startRetriesEvery3sUntilContainerThenPayloadAndCloseUseIt() {
        // Time trace: request 1 at 0 s fails, nothing happens at 2 s, and the retry at 3 s
        // succeeds, making 2 requests.
        failures = 1;
        int before = observers();
        dispatcher.dispatchAction("PLUGINCNETER_PLUGIN_START", new Intent("go"), null, null);
        idle();
        assertEquals(1, requests);
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
        assertEquals(1, requests);
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals(2, requests);
        assertSame(container, dispatcher.getPluginContainer());
        // Getting the container adds exactly one observer on its lifecycle.
        assertEquals(before + 1, observers());

        // Payload reuses the cached container, the unknown action is ignored, and close ends it;
        // requests stays at 2.
        dispatcher.dispatchAction("PLUGINCNETER_PAYLOAD_INFO", new Intent(), null, null);
        dispatcher.dispatchAction("unknown", new Intent(), null, null);
        dispatcher.dispatchAction("PLUGINCENTER_PLUGIN_CLOSE", new Intent(), null, null);
        assertEquals(2, requests);
        // "go" shows the start hook gets the dispatched intent itself.
        assertEquals(Arrays.asList("start:true:go", "payload:true", "close:true"), calls);
        assertNull(dispatcher.getPluginContainer());
        assertEquals(before, observers());
    }

    @Test
    public void containerDestroyClearsIt() {
        // A payload with no container yet also fetches one; failures is 0 here, so the first
        // request succeeds.
        dispatcher.dispatchAction("PLUGINCNETER_PAYLOAD_INFO", new Intent(), null, null);
        idle();
        assertSame(container, dispatcher.getPluginContainer());
        // Destroying the activity clears the container with no close action, through the lifecycle
        // observer.
        controller.pause().stop().destroy();
        assertNull(dispatcher.getPluginContainer());
    }
}
