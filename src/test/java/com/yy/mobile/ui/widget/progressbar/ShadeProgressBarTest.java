/*
 * Draws a ShadeProgressBar and checks the arc and shade disc it paints. inflate builds the bar
 * from attributes: a red-to-blue colour pair, a 10px stroke, a maximum of 200 and a 20px shade
 * radius. The reversed variant also sets progressReverse and turns gradientWithTimer off. It
 * measures and lays the bar out at exactly 100 by 100, so every shape can be worked out from that
 * size. draw renders onto a bitmap canvas and returns the canvas's legacy shadow, whose draw
 * history holds the arcs and circles.
 */
package com.yy.mobile.ui.widget.progressbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ArgbEvaluator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.View;

import com.garvato.liveapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

// Legacy graphics: the native graphics runtime has no Linux Arm build, so the drawn arcs and discs
// are read from the canvas's draw history instead of from pixels.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ShadeProgressBarTest {
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;

    private static ShadeProgressBar inflate(boolean reverseAndGradient) {
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.progressStartColor, "#FFFF0000")
                .addAttribute(R.attr.progressEndColor, "#FF0000FF")
                .addAttribute(R.attr.progressWidth, "10px")
                .addAttribute(R.attr.maxProgress, "200")
                .addAttribute(R.attr.shadeRadius, "20px");
        if (reverseAndGradient) {
            attrs.addAttribute(R.attr.progressReverse, "true").addAttribute(R.attr.gradientWithTimer, "false");
        }
        ShadeProgressBar bar = new ShadeProgressBar(RuntimeEnvironment.getApplication(), attrs.build());
        // Exact 100 by 100 specs fix the size the arc bounds are derived from.
        bar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 100, 100);
        return bar;
    }

    private static ShadowLegacyCanvas draw(View v) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        v.draw(canvas);
        // In legacy graphics mode the extracted shadow is a ShadowLegacyCanvas, which records
        // every draw call.
        return Shadow.extract(canvas);
    }

    @Test
    public void arcFollowsProgressFromTwelveInBlendedColour() {
        ShadeProgressBar bar = inflate(false);
        ShadowCanvas.ArcPaintHistoryEvent arc = draw(bar).getDrawnArc(0); // 100 of max 200
        // -90 degrees is twelve o'clock, and a progress of 100 out of 200 sweeps 180 degrees.
        assertEquals(-90f, arc.startAngle, 0f);
        assertEquals(180f, arc.sweepAngle, 0.01f);
        // The 10px stroke is centred on the oval, so the oval is inset by half the stroke: 5 to 95
        // in a 100 box.
        assertEquals(new RectF(5, 5, 95, 95), arc.oval);
        // Halfway through the progress, the colour is the even blend of red and blue.
        assertEquals(new ArgbEvaluator().evaluate(0.5f, RED, BLUE), arc.paint.getColor());

        // 250 is above the maximum of 200, and the test expects a full 360-degree sweep drawn in
        // plain red.
        bar.setProgress(250, 200);
        arc = draw(bar).getDrawnArc(0);
        assertEquals(360f, arc.sweepAngle, 0.01f);
        assertEquals(RED, arc.paint.getColor());
    }

    @Test
    public void reversedGradientArcWithShadeDisc() {
        ShadeProgressBar bar = inflate(true);
        bar.withShade(true);
        bar.setProgress(50, 200);
        ShadowLegacyCanvas canvas = draw(bar);
        // Reversed, a progress of 50 out of 200 sweeps 270 degrees, that is (1 - 50/200) * 360.
        assertEquals(270f, canvas.getDrawnArc(0).sweepAngle, 0.01f);
        assertTrue(canvas.getDrawnArc(0).paint.getShader() instanceof SweepGradient);
        // The shade disc takes its radius from the 20px shadeRadius attribute.
        assertEquals(20f, canvas.getDrawnCircle(0).radius, 0f);
    }
}
