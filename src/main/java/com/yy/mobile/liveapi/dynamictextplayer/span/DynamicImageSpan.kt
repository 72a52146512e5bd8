package com.yy.mobile.liveapi.dynamictextplayer.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.DynamicDrawableSpan

import com.yy.mobile.util.log.MLog

import java.lang.ref.WeakReference
import kotlin.math.ceil
import kotlin.math.max

/**
 * Draws a bitmap scaled to width as a span, with marginLeft and marginRight added around it; the
 * scaled height follows the bitmap's aspect ratio.
 */
class DynamicImageSpan(private val context: Context, private val src: Bitmap) : DynamicDrawableSpan(), ILayoutImageSpan {

    private val TAG = "DynamicImageSpan"
    var width: Int = 0

    /**
     * 设置一个字span与左边一个字的span的间距
     */
    var marginLeft: Int = 0

    /**
     * 设置一个字span的右边距
     */
    var marginRight: Int = 0

    private val mWorkPaint = TextPaint()

    /**
     * The drawable is held weakly, so if it is collected it is rebuilt on the next access.
     */
    private var mDrawableRef: WeakReference<Drawable>? = null


    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Get the dimensions of the drawable
        val drawableRect = cachedDrawable.bounds

        // Get the size of font with which drawing text.
        val fmPaint = paint.fontMetricsInt

        val fontHeight = fmPaint.descent - fmPaint.ascent

        // The difference between the size of image and the size of text
        // (half of difference)
        // Negative value indicates the font size is larger than image size.
        val offset = drawableRect.height() / 2 - fontHeight / 2


        // The line metrics are set so the image is centred on the font. For example, an image 40
        // high with a font 30 high gives offset 20 - 15 = 5, so ascent is -35 and descent is 5.
        if (fm != null) {
            // For keeping center alignment of image within line,
            // keep the size of font same as image height.
            fm.ascent = -drawableRect.height() + offset
            fm.descent = offset

            // Update measurement fields, too.
            fm.top = fm.ascent
            fm.bottom = fm.descent
            MLog.debug(TAG, "fmPaint: $fmPaint, fm:$fm")
        }

        // Return image width
        return drawableRect.width() + marginLeft + marginRight
    }

    override fun getDrawable(): Drawable {
        // A width of 0 or less becomes 1, so the ratio below never divides by zero.
        val imageTargetWidth = max(1, width)
        mWorkPaint.isAntiAlias = true
        mWorkPaint.isFilterBitmap = true
        val bitmapWidth = src.width
        val bitmapHeight = src.height
        val ration = bitmapWidth.toFloat() / imageTargetWidth
        // For example, a 200x150 bitmap with width 100 gives a ratio of 2 and a height of ceil(75)
        // = 75.
        val imageTargetHeight = ceil(bitmapHeight.toDouble() / ration)

        val targetBitmap = Bitmap.createScaledBitmap(src, imageTargetWidth, imageTargetHeight.toInt(), true)
        val imageDrawable = BitmapDrawable(context.resources, targetBitmap)
        val drawableWidth = imageDrawable.intrinsicWidth
        val drawableHeight = imageDrawable.intrinsicHeight
        // Bounds start at 0,0 because draw translates the canvas to the span's position.
        imageDrawable.setBounds(0, 0, drawableWidth, drawableHeight)
        MLog.info(TAG, "imageDrawable bounds: ${imageDrawable.bounds}")
        return imageDrawable
    }

    override fun measureLayoutWidth(bitmap: Bitmap): Int {
        // Each call goes through getDrawable and builds a new scaled bitmap.
        return drawable.bounds.width() + marginLeft + marginRight
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        //x 为绘制这个span的左边
        //top 为这一行的顶部，y 为基线，bottom 为这一行的底部

        MLog.debug(TAG, "x:$x, y:$y, top:$top, bottom:$bottom, canvasWidth:${canvas.width}, canvasHeight:${canvas.height}")
        val drawable = cachedDrawable
        canvas.save()
        //图片在 top 与 bottom 之间垂直居中
        val transY = (bottom - top - drawable.bounds.height()) / 2 + top
        // The image is centred between top and bottom, so with top 0, bottom 50 and a drawable 40
        // high it is drawn at y = 5.
        canvas.translate(x + marginLeft, transY.toFloat())
        //x 左右偏移
        drawable.draw(canvas)
        canvas.restore()
    }

    private val cachedDrawable: Drawable
        get() {
            var d: Drawable? = null
            if (mDrawableRef != null) {
                d = mDrawableRef!!.get()
            }
            if (d == null) {
                d = drawable
                mDrawableRef = WeakReference(d)
            }
            return d!!
        }

    override fun toString(): String {
        return "DynamicImageSpan(width=$width, " +
                "marginLeft=$marginLeft, " +
                "marginRight=$marginRight"
    }

}
