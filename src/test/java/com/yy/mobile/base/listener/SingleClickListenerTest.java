/*
 * Checks that SingleClickListener with a 500 ms interval calls onDoubleClick for a click within
 * the interval of the last single click and onSingleClick otherwise. The clicks are spaced by
 * moving the Robolectric clock forward on the main looper.
 */
package com.yy.mobile.base.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleClickListenerTest {

    @Test
    public void secondClickWithinIntervalIsDouble() {
        StringBuilder calls = new StringBuilder();
        SingleClickListener l = new SingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                calls.append('S');
            }

            @Override
            public void onDoubleClick(View v) {
                calls.append('D');
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        // Trace: 5000 gives S; 400 later gives D; 200 more is 600 after the single, giving S; 501
        // after that gives S.
        long[] gaps = {5000, 400, 200, 501};
        for (long gap : gaps) {
            // Moves the system clock forward by the gap before each click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gap));
            l.onClick(view);
        }
        // 400 ms after a single: double; 600 ms after it (a double does not restart the window): single.
        assertEquals("SDSS", calls.toString());
    }
}
