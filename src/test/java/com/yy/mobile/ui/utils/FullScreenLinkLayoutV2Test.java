/*
 * Checks that FullScreenLinkLayoutV2 keeps its full height when a keyboard shrinks it by more than
 * a quarter, follows smaller changes and landscape-shaped passes, and after a landscape
 * configuration change measures to the height it is given. At mdpi pixels equal dp, so the 320x640
 * dp screen yields the numbers used.
 */
package com.yy.mobile.ui.utils;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h640dp-port-mdpi")
public class FullScreenLinkLayoutV2Test {

    /**
     * Measures with exact specs and then lays out, so the child's height afterwards shows the size
     * actually applied.
     */
    private static int measure(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        return v.getMeasuredHeight();
    }

    @Test
    public void keepsFullSizeWhileKeyboardShrinksItUntilRotation() {
        FullScreenLinkLayoutV2 v = new FullScreenLinkLayoutV2(RuntimeEnvironment.getApplication());
        View child = new View(v.getContext());
        v.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        assertEquals(640, measure(v, 320, 640));
        // 640 - 400 = 240 exceeds 640 / 4 = 160, so the 640 height is kept and the child is laid
        // out at 640.
        assertEquals(640, measure(v, 320, 400)); // keyboard: more than a quarter of 640 lost
        assertEquals(640, child.getHeight());
        // 640 - 560 = 80 is under 160, so the new height is used.
        assertEquals(560, measure(v, 320, 560)); // less than a quarter: follows
        assertEquals(400, measure(v, 640, 400)); // landscape-shaped pass while portrait goes through

        Configuration land = new Configuration(v.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        v.dispatchConfigurationChanged(land);
        // After the switch to landscape, a 640x320 pass gives 320 rather than a held height.
        assertEquals(320, measure(v, 640, 320)); // baseline reset: no longer held
    }
}
