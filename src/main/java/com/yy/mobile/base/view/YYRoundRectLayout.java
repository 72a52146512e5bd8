package com.yy.mobile.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.garvato.liveapi.R;

/**
 * A layout that clips its children to a rounded rectangle. Round modes: 0 none, 1 all four
 * corners, 3 the top two corners only.
 */
public class YYRoundRectLayout extends RelativeLayout {

    public static final int MODE_NONE = 0;
    public static final int MODE_ALL = 1;
    public static final int MODE_TOP = 3;

    private int mRoundMode = MODE_NONE;
    private float mRadius;

    public YYRoundRectLayout(Context context) {
        this(context, null);
    }

    public YYRoundRectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YYRoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = 12 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YYRoundRectLayout);
            mRoundMode = a.getInt(R.styleable.YYRoundRectLayout_round_rect_mode, MODE_NONE);
            a.recycle();
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                int r = (int) mRadius;
                if (mRoundMode == MODE_ALL) {
                    outline.setRoundRect(0, 0, w, h, r);
                } else if (mRoundMode == MODE_TOP) {
                    // The bottom corners fall outside the view, so only the top ones are round.
                    outline.setRoundRect(0, 0, w, h + r, r);
                } else {
                    outline.setRect(0, 0, w, h);
                }
            }
        });
        setClipToOutline(mRoundMode != MODE_NONE);
    }

    public int getRoundMode() {
        return mRoundMode;
    }

    public void setRoundMode(int roundMode) {
        mRoundMode = roundMode;
        setClipToOutline(roundMode != MODE_NONE);
        invalidateOutline();
    }
}
