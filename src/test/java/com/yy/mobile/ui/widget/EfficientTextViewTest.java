/*
 * Tests EfficientTextView's timer, countdown and fixed-text modes, and EfficientTextViewV2's text
 * sizing. setUp points RxJava's computation scheduler at a TestScheduler, so the view's clock
 * moves only through advanceTimeBy or triggerActions. It then fires surfaceCreated on the fake
 * surface holder so the view can draw, and tearDown resets the RxJava hooks for later tests.
 */
package com.yy.mobile.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;
import android.view.ViewGroup;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class EfficientTextViewTest {
    private final TestScheduler scheduler = new TestScheduler();
    private EfficientTextView view;

    @Before
    public void setUp() {
        // The hook is set before the view is built, so any timer the view creates on the
        // computation scheduler runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        view = new EfficientTextView(RuntimeEnvironment.getApplication());
        // The width starts at 1, so the fixed-text test can see the view widen itself to fit its
        // text.
        view.setLayoutParams(new ViewGroup.LayoutParams(1, 20));
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // Each registered callback is told the surface exists, as a real surface would tell it.
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) {
            cb.surfaceCreated(holder);
        }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void timingShowsMinutesSecondsUntilDestroyed() {
        view.startTiming();
        // Two seconds give 00:02 in minutes:seconds, and 63 more give 65 seconds in total, which
        // shows as 01:05.
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals("00:02", view.getCurrentShowText());
        assertEquals(2L, view.getCurrentRecordTime());
        scheduler.advanceTimeBy(63, TimeUnit.SECONDS);
        assertEquals("01:05", view.getCurrentShowText());
        view.onDestroy();
        // After onDestroy, five more seconds leave the text at 01:05, so the timer has stopped.
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals("01:05", view.getCurrentShowText());
    }

    @Test
    public void countdownUsesFormatAndStopsAtOneThenTimingStartsAgain() {
        view.startTiming();
        view.setFormatStr("left %ds");
        // A countdown from 3 shows "left 3s" after the first second and stops at "left 1s" even
        // after ten more, never reaching 0.
        view.startCountdown(3);
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("left 3s", view.getCurrentShowText());
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals("left 1s", view.getCurrentShowText());
        // Restarting the timer after the countdown counts from zero again, so two seconds show
        // 00:02, not the earlier elapsed time.
        view.startTiming();
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals("00:02", view.getCurrentShowText());
    }

    @Test
    public void fixedTextSizesTheView() {
        view.setTextContent("live");
        // triggerActions runs the tasks that are already due without moving the clock, which is
        // enough for the text to be applied.
        scheduler.triggerActions();
        assertEquals("live", view.getCurrentShowText());
        int shortWidth = view.getLayoutParams().width;
        view.reSetTextContent("live again");
        scheduler.triggerActions();
        assertEquals("live again", view.getCurrentShowText());
        // The longer text must make the laid-out width larger than it was for the shorter text.
        assertTrue(view.getLayoutParams().width > shortWidth);

        EfficientTextViewV2 v2 = new EfficientTextViewV2(RuntimeEnvironment.getApplication());
        v2.setLayoutParams(new ViewGroup.LayoutParams(1, 20));
        v2.setTextContent("live");
        assertEquals("live", v2.getText().toString());
        assertTrue(v2.getLayoutParams().width > 10);
        // A null text reads back as an empty string.
        v2.setText(null);
        assertEquals("", v2.getText().toString());
    }
}
