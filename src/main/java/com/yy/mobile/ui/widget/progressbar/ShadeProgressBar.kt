/*
 * Draws a circular progress ring as a custom view, optionally over a filled shade circle,
 * configured from ShadeProgressBar XML attributes. The constructor reads colors, sizes, max and
 * flags, then creates the single Paint that every draw reuses. onLayout sizes the ring's bounding
 * square from the view's shorter side. setProgress and the color and shade setters store state and
 * invalidate, and onDraw turns curProgress/maxProgress into a clockwise sweep from the top. The
 * ring color either blends between the start and end colors by remaining progress or comes from a
 * cached SweepGradient that setProgressColor clears.
 */
package com.yy.mobile.ui.widget.progressbar

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import com.garvato.liveapi.R

class ShadeProgressBar : View {

    //阴影的起始颜色
    private var shadeStartColor = 0

    //阴影的最终颜色
    private var shadeEndColor = 0

    //阴影的半径
    private var shadeRadius = 0f

    //进度条的起始颜色
    private var progressStartColor = Color.RED

    //进度条的最终颜色
    private var progressEndColor = Color.RED

    //进度条的宽度
    private var progressWidth = 0f

    //进度条的半径
    private var progressRadius = 0f

    //进度的逆向变化
    private var progressReverse = false

    //是否添加阴影
    private var withShade = false

    //是否选择颜色来变化
    private var gradientWithTimer = true

    private var maxProgress = 100;

    private var curProgress = 100;

    private var paint : Paint? = null

    /**
     * Square bounds of the ring, anchored at the top-left corner and inset by half the stroke
     * width so the whole stroke stays inside; onLayout recomputes it.
     */
    private var ringRect = RectF()

    /**
     * checkGradient builds this on first use and reuses it until setProgressColor sets it to null;
     * its center comes from the view size at build time.
     */
    private var ringShaderGradient : Shader? = null
    constructor(context: Context):this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs,-1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs , defStyleAttr){
        val typeArr = context.obtainStyledAttributes(attrs, R.styleable.ShadeProgressBar)
        shadeStartColor = typeArr.getColor(R.styleable.ShadeProgressBar_shadeStartColor, 0);
        shadeEndColor = typeArr.getColor(R.styleable.ShadeProgressBar_shadeEndColor, 0);
        shadeRadius = typeArr.getDimension(R.styleable.ShadeProgressBar_shadeRadius, 0f);
        progressStartColor = typeArr.getColor(R.styleable.ShadeProgressBar_progressStartColor, Color.RED);
        // The end color defaults to the start color, and equal colors make evaluateProgressColor
        // return one solid color.
        progressEndColor = typeArr.getColor(R.styleable.ShadeProgressBar_progressEndColor, progressStartColor);
        progressWidth = typeArr.getDimension(R.styleable.ShadeProgressBar_progressWidth, 0f);
        maxProgress = typeArr.getInteger(R.styleable.ShadeProgressBar_maxProgress, 100)
        progressReverse = typeArr.getBoolean(R.styleable.ShadeProgressBar_progressReverse, false);
        gradientWithTimer = typeArr.getBoolean(R.styleable.ShadeProgressBar_gradientWithTimer, true);  //默认开启渐变

        typeArr?.recycle()
        initPaint();
    }

    private fun initPaint() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint?.let {
            it.isAntiAlias = true;
        }
    }

    fun setProgress(progress: Int, max: Int) {
        // The check compares the raw argument, so after setProgress(150, 100) stored 100, calling
        // setProgress(150, 100) again clamps and invalidates again.
        if((curProgress == progress) && (max == maxProgress)) {
            return;
        }
        // Clamping applies only at the top: 150 with max 100 stores 100, and values below zero are
        // stored as given.
        curProgress = if(progress > max) max else progress
        maxProgress = max
        invalidate();
    }

    fun setProgressColor(startColor: Int, endColor: Int) {
        progressStartColor = startColor;
        progressEndColor = endColor
        // Clearing the cache makes checkGradient rebuild the gradient with the new colors on the
        // next draw.
        ringShaderGradient = null;
        invalidate()
    }

    fun withShade(wShadow: Boolean) {
        withShade = wShadow
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val h = bottom - top
        val w = right - left
        // For a 200x120 view with a 10px stroke, the radius is 60 and the rect spans 5 to 115 on
        // both axes.
        if(w > h) {
            progressRadius = h/2.0f
            ringRect.set(progressWidth/2, progressWidth/2, h - progressWidth/2, h - progressWidth/2)
        } else {
            progressRadius = w /2.0f
            ringRect.set(progressWidth/2, progressWidth/2, w - progressWidth/2, w - progressWidth/2)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint?.let { it ->
            val cx = width/2.0f
            val cy = height/2.0f
            // Fraction done. For example, 30 of 100 gives 0.3, and the colors below are evaluated
            // at the remaining 0.7.
            var progress = curProgress * 1.0f / maxProgress
            // Removes the shader left over from the previous draw, so the shade circle and the
            // timer colors draw as solid colors.
            it.shader = null
            if(withShade) {
                it.color = evaluateShadeColor(1.0f - progress)
                it.style = Paint.Style.FILL
                // The shade circle is centered on the view and drawn before the ring, so the ring
                // paints over it.
                canvas?.drawCircle(cx, cy, shadeRadius, it)
            }
            if(gradientWithTimer) {
                it.color = evaluateProgressColor(1.0f - progress)
            } else {
                it.setColor(progressStartColor)
                checkGradient() //优先判断渐变是否已经初始化
                it.shader = ringShaderGradient
            }
            it.style = Paint.Style.STROKE
            //绘制过程中坐标系是不会旋转的，所以只要绘制的位置是顶端，之后的角度都是以顶端为基准进行计算
            val startAngle = -90.0f
            // The sweep starts at -90 degrees (top) and runs clockwise: 0.25 covers a quarter, and
            // when reversed the arc shows the remaining 0.75 instead.
            var sweepAngel = progress * 360.0f
            if(progressReverse) {
                sweepAngel = (1.0f - progress) * 360.0f
            }
            it.strokeWidth = progressWidth
            canvas?.drawArc(ringRect, startAngle, sweepAngel, false, it )

        }
    }

    private var argbEvaluator : ArgbEvaluator? = null
    /**
     * Created on first use and shared by both color helpers.
     */
    private fun getArgbEvaluator(): ArgbEvaluator {
        if(argbEvaluator == null) {
            argbEvaluator = ArgbEvaluator();
        }
        return argbEvaluator!!
    }

    private fun evaluateProgressColor(progress : Float): Int {
        // Equal colors skip the evaluator. Because callers pass the remaining fraction, a full bar
        // (0) gets the start color and an empty bar (1) gets the end color.
        if(progressStartColor == progressEndColor) {
            return progressEndColor;
        }
        return getArgbEvaluator().evaluate(progress, progressStartColor, progressEndColor) as Int
    }

    private fun evaluateShadeColor(progress: Float): Int {
        if(shadeStartColor == shadeEndColor) {
            return shadeStartColor
        }
        return getArgbEvaluator().evaluate(progress, shadeStartColor, shadeEndColor) as Int
    }

    private fun checkGradient() {
        if(ringShaderGradient == null) {
            val argb = intArrayOf(progressStartColor, progressEndColor)
            val position = floatArrayOf(0.0f, 1.0f)
            // For a 200x200 view the gradient is centered at (100,100). Rotating it -90 degrees
            // moves the gradient's start from 3 o'clock to the top, where the arc starts.
            ringShaderGradient = SweepGradient(width/2.0f, height/2.0f, argb, position)
            val matrix = Matrix()
            matrix.postRotate(-90.0f, width/2.0f, height/2.0f); //由于SwpeGraient的渐进色也是从0度开点始绘制的，所以就在这里需要调整一下渐变的旋转角度
            ringShaderGradient?.setLocalMatrix(matrix)
        }
    }
}
