/*
 * Replaces the span's characters with a styled, possibly shortened string drawn with the span's
 * own paint rather than the layout's paint. getSize applies the public style fields to the work
 * paint and measures the substring. If the text is wider than maxWidth, it is cut and "..." is
 * appended; the result is stored and its width plus margins is returned. draw paints that stored
 * string, so it relies on getSize or measureLayoutWidth having run first. measureLayoutWidth lets
 * callers get the same width before layout.
 */
package com.yy.mobile.liveapi.dynamictextplayer.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ReplacementSpan

import com.yy.mobile.util.log.MLog
import kotlin.math.ceil

class DynamicTextSpan : ReplacementSpan(), ILayoutTextSpan {

    private val TAG = "DynamicTextSpan"
    var fontName: String = ""
    var fontSize: Float = 20f
    var fontColor: Int = Color.WHITE
    var isBold: Boolean = false

    /**
     * 设置一个字span与左边一个字的span的间距
     */
    var marginLeft: Int = 0

    /**
     * 设置一个字span的右边距
     */
    var marginRight: Int = 0

    /**
     * 省略号的位置，最大宽度
     */
    var maxWidth: Int = 0

    /**
     * 绘图对象
     */
    private val mWorkPaint = TextPaint()

    /**
     * 替换用的字符串
     */
    private var mReplaceStr: String? = ""

    /**
     * getSize 之后测量的宽度
     */
    private var mMeasureWidth = 0

    /**
     * Reapplies every style field to mWorkPaint on each measurement, so changes to fontSize,
     * fontColor, isBold or fontName show up at the next measure; if creating the typeface throws,
     * the error is logged and the previous typeface stays.
     */
    private fun updateWorkPaint() {
        val fontName = fontName
        mWorkPaint.isAntiAlias = true
        mWorkPaint.isFilterBitmap = true
        mWorkPaint.style = Paint.Style.FILL_AND_STROKE
        mWorkPaint.textSize = fontSize
        mWorkPaint.color = fontColor
        mWorkPaint.isFakeBoldText = isBold
        if (fontName.isNotEmpty()) {
            try {
                mWorkPaint.typeface = Typeface.create(fontName, Typeface.NORMAL)
            } catch (ignore: Exception) {
                MLog.error(TAG, "setTypeface error:$ignore")
            }

        }
    }

    /**
     * 测量文本宽度，超出最大宽度时截断并加省略号
     */
    private fun measureTextWidth(chars: CharSequence): Int {
        updateWorkPaint()
        var contentMaxWidth = maxWidth.toFloat()
        // A maxWidth of 0 means no limit: the limit becomes the full text width rounded up, so
        // breakText fits every character.
        if (contentMaxWidth == 0f) {
            contentMaxWidth = ceil(mWorkPaint.measureText(chars.toString()).toDouble()).toFloat()
        }
        var newStr = chars.toString()
        // breakText counts how many leading characters fit within the limit; a count below the
        // length means the text must be shortened.
        val measureCount = mWorkPaint.breakText(chars, 0, chars.length, true, contentMaxWidth, null)
        if (measureCount < chars.length) {
            // One more character is dropped to make room for the ellipsis, keeping at least one;
            // for example, with 10 characters and 6 fitting, the first 5 are kept and "..." is
            // appended.
            val newCount = Math.max(1, measureCount - 1)
            newStr = chars.subSequence(0, newCount).toString() + "..."
        }
        mReplaceStr = newStr
        // The returned width is that of the stored replacement string, not of the input, so
        // measurement and drawing agree.
        return ceil(mWorkPaint.measureText(mReplaceStr).toDouble()).toInt()
    }


    /**
     * canvas绘制和测量使用相同的宽度
     *
     * @param chars 字符串
     */
    override fun measureLayoutWidth(chars: CharSequence): Int {
        val width = measureTextWidth(chars)
        return width + marginLeft + marginRight
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        mMeasureWidth = measureLayoutWidth(text.subSequence(start, end))
        if (fm != null) {
            // Line metrics come from the work paint, so the line height follows fontSize rather
            // than the layout paint's size.
            val fmPaint = mWorkPaint.fontMetricsInt
            fm.ascent = fmPaint.ascent
            fm.bottom = fmPaint.bottom
            fm.descent = fmPaint.descent
            fm.top = fmPaint.top
            MLog.debug(TAG, "fontMetricsInt: $fmPaint, measureWidth:$mMeasureWidth")
        }
        return mMeasureWidth
    }

    /**
     * Ignores text, start and end and draws the string stored by the last measurement, shifted
     * right by marginLeft on baseline y.
     */
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        //x 为绘制这个span的左边
        //top 为这一行的顶部，y 为基线，bottom 为这一行的底部

        MLog.debug(TAG, "x:$x, y:$y, top:$top, bottom:$bottom, canvasWidth:${canvas.width}, canvasHeight:${canvas.height}")

        //绘制文字
        canvas.drawText(mReplaceStr!!, x + marginLeft, y.toFloat(), mWorkPaint)
    }

    override fun toString(): String {
        return "DynamicTextSpan(fontName='$fontName', " +
                "fontSize=$fontSize, " +
                "fontColor=$fontColor, " +
                "isBold=$isBold, " +
                "marginLeft=$marginLeft, " +
                "marginRight=$marginRight, " +
                "maxWidth=$maxWidth," +
                "mReplaceStr='$mReplaceStr', " +
                "mMeasureWidth=$mMeasureWidth)"
    }

}
