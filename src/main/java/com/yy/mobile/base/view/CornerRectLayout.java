/*
 * Clips a RelativeLayout's drawing to rounded corners: all four corners, only the top two, or
 * none. The mode comes from the YYRoundRectLayout attributes (top by default) or from
 * setRoundMode. The radius starts at 8dp and can be changed with setCornerRadius. On Lollipop and
 * later, draw turns on outline clipping with a provider that builds a rounded Rect through
 * checkRect. On older versions it clips the canvas to a cached Path that checkPathChanged rebuilds
 * when the size, radius or mode changes.
 */
package com.yy.mobile.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.yy.mobile.base.utils.DensityUtils;
import com.garvato.liveapi.R;

/**
 * 只针对4角取圆角的layout布局， android 5.0以上使用轮廓（可做其他形状），小于5.0使用Path(只针对形状是直角矩形的view有效)
 */
public class CornerRectLayout extends RelativeLayout {

    /**
     * Clip path for pre-Lollipop drawing; it is reset and refilled in place rather than
     * reallocated.
     */
    private Path mPath;
    /**
     * Size, radius and mode the path was last built for; the path is rebuilt only when one of
     * them differs.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Current corner radius in pixels; the setters only store values and do not trigger a redraw
     * themselves.
     */
    private int mRadius;
    private int mLastRadius;
    private int mLastRoundMode;
    /**
     * Mode values are compared with the integer from the round_rect_mode attribute; MODE_NONE
     * draws with no clipping.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_ALL = 1;
    public static final int MODE_TOP = 3;
    private int mRoundMode;//the mode of the round corner.

    /**
     * Outline bounds, rebuilt by checkRect on each getOutline call; null in MODE_NONE, which gives
     * an empty outline.
     */
    private Rect mRect;

    public CornerRectLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CornerRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With no attrs (the one-argument constructor) or no round_rect_mode attribute, the mode
        // falls back to MODE_TOP.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YYRoundRectLayout);
        mRoundMode = a.getInteger(R.styleable.YYRoundRectLayout_round_rect_mode, MODE_TOP);
        a.recycle();

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPath = new Path();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        // Default radius of 8dp, converted to pixels by DensityUtils.
        int radius = DensityUtils.dp2px(8.0f);
        setCornerRadius(radius);
    }

    public void setRoundMode(int roundMode) {
        mRoundMode = roundMode;
    }

    public void setCornerRadius(int r) {
        mRadius = r;
    }

    private void checkPathChanged() {
        // Compares against the values saved at the last rebuild, so a steady view reuses the same
        // path on every frame.
        if (getWidth() == mWidth && getHeight() == mHeight && mLastRadius == mRadius && mLastRoundMode == mRoundMode) {
            return;
        }
        mWidth = getWidth();
        mHeight = getHeight();
        mLastRadius = mRadius;
        mLastRoundMode = mRoundMode;
        mPath.reset();
        switch (mRoundMode) {
            case MODE_ALL:
                mPath.addRoundRect(new RectF(0f, 0f, mWidth, mHeight), mRadius, mRadius, Path.Direction.CW);
                break;
            case MODE_TOP:
                // The radii array holds x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so only the top two corners are rounded.
                mPath.addRoundRect(new RectF(0f, 0f, mWidth, mHeight), new float[]{(float) mRadius, (float) mRadius, (float) mRadius, (float) mRadius, 0f, 0f, 0f, 0f}, Path.Direction.CW);
                break;
        }
    }

    private void checkRect() {
        if (mRoundMode == MODE_TOP) {
            // The outline extends radius pixels below the view, which pushes the bottom rounding
            // outside what is drawn; e.g. 300x200 with radius 24 gives Rect(0,0,300,224), so the
            // visible bottom corners stay square.
            mRect = new Rect(0, 0, getWidth(), getHeight() + mRadius);
        } else if (mRoundMode == MODE_ALL) {
            mRect = new Rect(0, 0, getWidth(), getHeight());
        } else if (mRoundMode == MODE_NONE) {
            mRect = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (mRoundMode != MODE_NONE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The canvas itself is not clipped on this branch; the rounding comes from the
                // view outline that setClipToOutline enables.
                super.draw(canvas);
                setClipToOutline(true);
                setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // The rect is recomputed from the current size and mode each time the
                        // outline is requested.
                        checkRect();
                        if (mRect != null) {
                            outline.setRoundRect(mRect, mRadius);
                        } else {
                            outline.setEmpty();
                        }
                    }
                });
            } else {
                //FIXME 只对于直角矩形的view有效
                final int save = canvas.save();
                // Rebuilds the path only if size, radius or mode changed; restoreToCount later removes
                // this clip so it does not reach siblings.
                checkPathChanged();
                // clipPath affects only what is painted after it, so it must come before
                // super.draw.
                canvas.clipPath(mPath);
                super.draw(canvas);
                canvas.restoreToCount(save);
            }
        } else {
            // In MODE_NONE the view draws without any path clip and without touching the outline.
            super.draw(canvas);
        }
    }
}
