/*
 * Checks measuring and drawing of DynamicTextSpan and DynamicImageSpan under Robolectric. A Paint
 * shadow makes text breaking agree with legacy graphics, which measures one pixel per character.
 * The text case covers width plus margins, ellipsizing at maxWidth and the drawing colour and
 * offset; the image case covers scaling to a width, margins, and font metrics that centre the
 * image on the line.
 */
package com.yy.mobile.liveapi.dynamictextplayer.span;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowPaint;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DynamicTextSpanTest.BreakingPaint.class)
public class DynamicTextSpanTest {

    /** Legacy graphics measures 1 px a char but never breaks text; this breaks it at maxWidth likewise. */
    @Implements(Paint.class)
    public static class BreakingPaint extends ShadowPaint {
        @Implementation
        protected static int nBreakText(long nObject, String text, boolean measureForwards, float maxWidth,
                                        int bidiFlags, float[] measuredWidth) {
            // Fits one character per pixel of maxWidth but never more than the text length; for
            // example, maxWidth 5 on "abcdefgh" gives 5.
            return Math.min(text.length(), (int) maxWidth);
        }
    }

    private static int width(TextPaint p, String s) {
        // Rounds up so that expected values are whole pixels.
        return (int) Math.ceil(p.measureText(s));
    }

    @Test
    public void textIsMeasuredAndDrawnInItsOwnColourAndEllipsizedAtMaxWidth() {
        TextPaint p = new TextPaint();
        p.setTextSize(30f);
        DynamicTextSpan span = new DynamicTextSpan();
        span.setFontSize(30f);
        span.setFontColor(Color.RED);
        span.setMarginLeft(3);
        span.setMarginRight(4);
        // Margins 3 + 4 add 7; at one pixel per character "abcdefgh" is 8, so 15 is expected.
        assertEquals(width(p, "abcdefgh") + 7, span.measureLayoutWidth("abcdefgh"));

        // maxWidth becomes 5, the width of "abcde".
        span.setMaxWidth(width(p, "abcde"));
        // Ellipsized to "abcd...", which is 7 wide, plus 7 for the margins gives 14.
        assertEquals(width(p, "abcd...") + 7, span.measureLayoutWidth("abcdefgh"));

        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888));
        // The span is sized before it is drawn, the order a layout uses.
        span.getSize(new Paint(), "abcdefgh", 0, 8, null);
        span.draw(canvas, "abcdefgh", 0, 8, 10f, 0, 40, 50, new Paint());
        ShadowCanvas.TextHistoryEvent drawn = shadowOf(canvas).getDrawnTextEvent(0);
        assertEquals("abcd...", drawn.text);
        // Drawn at the given x of 10 plus the left margin of 3.
        assertEquals(13f, drawn.x, 0f);
        // The text paint carries the span's own red, not the plain Paint passed in.
        assertEquals(Color.RED, drawn.paint.getColor());
    }

    @Test
    public void imageIsScaledToWidthWithMarginsAndCentredOnTheLine() {
        // The 40x20 bitmap given here is the one the span scales.
        DynamicImageSpan span = new DynamicImageSpan(RuntimeEnvironment.getApplication(),
                Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        // Width 20 keeps the 2:1 ratio, so the image becomes 20x10.
        span.setWidth(20);
        span.setMarginLeft(2);
        span.setMarginRight(3);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // 20 + 2 + 3 = 25 even for a 1x1 bitmap, so the set width, not this bitmap's size, decides
        // the result.
        assertEquals(25, span.measureLayoutWidth(bitmap));

        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        Paint paint = new Paint();
        assertEquals(25, span.getSize(paint, "x", 0, 1, fm));
        // the line is as high as the scaled image (20 x 10), centred on the font
        int font = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;
        assertEquals(10, fm.descent - fm.ascent);
        // The 10 px image is split about the font's middle; for a font 20 high, descent is 5 - 10
        // = -5.
        assertEquals(5 - font / 2, fm.descent);
    }
}
