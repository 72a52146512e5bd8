/*
 * Checks CornerRectLayout's clip outline. With the round_rect_mode attribute set to "1", the
 * outline covers the whole view with the set radius. MODE_NONE makes it empty. A layout built
 * without attributes uses a radius of dp2px(8) and extends the outline below the view by that
 * radius. show measures, lays out and draws at 100 x 50 px so the outline has bounds.
 */
package com.yy.mobile.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;

import com.garvato.liveapi.R;
import com.yy.mobile.base.utils.DensityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CornerRectLayoutTest {

    private static Outline outline(CornerRectLayout v) {
        Outline o = new Outline();
        // Asks the view's provider directly, giving the outline the clip would use.
        v.getOutlineProvider().getOutline(v, o);
        return o;
    }

    private static void show(CornerRectLayout v) {
        // EXACTLY specs force 100 x 50 whatever the layout would ask for.
        v.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 100, 50);
        v.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void roundModeShapesTheClipOutline() {
        CornerRectLayout all = new CornerRectLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.round_rect_mode, "1").build());
        all.setCornerRadius(10);
        show(all);
        assertTrue(all.getClipToOutline());
        Rect r = new Rect();
        Outline o = outline(all);
        o.getRect(r);
        assertEquals(new Rect(0, 0, 100, 50), r);
        // The radius set in code is used as given, 10.
        assertEquals(10f, o.getRadius(), 0f);

        all.setRoundMode(CornerRectLayout.MODE_NONE);
        // Changing the mode afterwards empties the outline with no new layout or draw.
        assertTrue(outline(all).isEmpty());

        CornerRectLayout byDefault = new CornerRectLayout(RuntimeEnvironment.getApplication());
        show(byDefault);
        o = outline(byDefault);
        o.getRect(r);
        int radius = DensityUtils.dp2px(8);
        // With radius r = dp2px(8) the rect is (0, 0, 100, 50 + r), so the rounded bottom corners
        // lie outside the view.
        assertEquals(new Rect(0, 0, 100, 50 + radius), r); // top mode: bottom corners pushed out of view
        assertEquals(radius, o.getRadius(), 0f);
    }
}
