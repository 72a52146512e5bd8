/*
 * Checks that SmallLifeCycleAction turns each lifecycle call into an app-wide broadcast. The
 * broadcast's action is the upper-cased page name plus a suffix, and its "command" extra names the
 * method called. The test registers one receiver for all four actions, makes the calls, drains the
 * main looper so the broadcasts are delivered, then compares the recorded action:command pairs in
 * order.
 */
package com.garvato.event.action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.yy.mobile.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmallLifeCycleActionTest {

    @Test
    public void lifecycleCallsReachThePluginReceiversAsBroadcasts() {
        Context app = RuntimeEnvironment.getApplication();
        // Set before the action is built, so a lookup of the app context through BasicConfig
        // reaches the same application the receiver is registered on.
        BasicConfig.getInstance().setAppContext(app);
        List<String> got = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String s : new String[]{"_ON_CREATE", "_ON_CREATE_VIEW", "_ON_DESTROY", "_ON_DESTROY_VIEW"}) {
            // Actions are "LIVEPAGE" plus a suffix, so the name "LivePage" given below must be
            // upper-cased, e.g. onCreate becomes "LIVEPAGE_ON_CREATE".
            filter.addAction("LIVEPAGE" + s);
        }
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction() + ":" + intent.getStringExtra("command"));
            }
        }, filter);

        SmallLifeCycleAction action = new SmallLifeCycleAction("LivePage");
        action.onCreate();
        action.onCreateView();
        action.onDestroyView();
        action.onDestroy();
        // Broadcasts reach the receiver through the main looper, so without this idle the list
        // stays empty.
        shadowOf(Looper.getMainLooper()).idle();

        // onDestroyView comes before onDestroy here because that is the call order, which shows
        // delivery keeps the order of the calls.
        assertEquals(Arrays.asList("LIVEPAGE_ON_CREATE:onCreate", "LIVEPAGE_ON_CREATE_VIEW:onCreateView",
                "LIVEPAGE_ON_DESTROY_VIEW:onDestroyView", "LIVEPAGE_ON_DESTROY:onDestroy"), got);
    }
}
