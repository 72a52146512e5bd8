/*
 * Keeps a RelativeLayout at its last normal size and position when its available height drops
 * sharply without a rotation, as when a soft keyboard shrinks the window, so full-screen content
 * does not slide up. onMeasure compares each height with the tallest seen and sets noChange; while
 * it is set, both onMeasure and onLayout replay the specs and bounds saved from the last normal
 * pass. onConfigurationChanged clears that state on rotation so the new orientation is learned
 * afresh.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;

/**
 * 通过限制视频页面在键盘弹出后的布局，达到禁止全屏视频显示整体上移的目的。
 * 屏幕纵横切换导致视频页面高度变化，界面存在一定晃动。
 *
 */

public class FullScreenLinkLayoutV2 extends RelativeLayout {

    private static final String TAG = "FullScreenLinkLayoutV2";

    /**
     * Tallest height seen in the current orientation; it only grows until a rotation resets it.
     */
    private int maxHeight = 0;

    /**
     * Decided in onMeasure and read in onLayout, so layout follows the decision of the latest
     * measure pass.
     */
    private boolean noChange;

    /**
     * Specs and bounds from the latest pass that was not treated as a keyboard shrink; zero until
     * the first such pass.
     */
    private int savedWidthMeasureSpec;
    private int savedHeightMeasureSpec;

    private int savedL;
    private int savedT;
    private int savedR;
    private int savedB;

    private int currentOrientation;
    private int screenHeight;

    public FullScreenLinkLayoutV2(Context context) {
        this(context, null);
    }

    public FullScreenLinkLayoutV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenLinkLayoutV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentOrientation = context.getResources().getConfiguration().orientation;
        screenHeight = ResolutionUtils.getScreenHeight(getContext());
        MLog.info(TAG, "FullScreenLinkLayoutV2: screenHeight = %d",screenHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A size whose shape disagrees with the recorded orientation, as can happen mid-rotation,
        // is measured as given without touching maxHeight, the saved values or noChange.
        if ((currentOrientation == Configuration.ORIENTATION_PORTRAIT && width > height) ||
                (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && width < height)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // A drop of more than a quarter of the screen height is held: with screenHeight 1920 the
        // threshold is 480, so with maxHeight 1800 a height of 1000 drops by 800 and is held,
        // while 1500 drops only 300 and is accepted.
        maxHeight = Math.max(maxHeight, height);
        //根据屏幕高度的一定比例来确定键盘弹起的阈值。
        noChange = maxHeight - height > screenHeight / 4f;
        if (noChange) {
            MLog.debug(TAG, "onMeasure1: w:%d, h:%d, maxHeight:%d",
                    MeasureSpec.getSize(savedWidthMeasureSpec), MeasureSpec.getSize(savedHeightMeasureSpec),
                    maxHeight);
            super.onMeasure(savedWidthMeasureSpec, savedHeightMeasureSpec);
        } else {
            MLog.debug(TAG, "onMeasure2: w:%d, h:%d, maxHeight:%d",
                    width, height, maxHeight);
            // Saved only on normal passes, so the held size is the one from before the keyboard
            // appeared.
            savedWidthMeasureSpec = widthMeasureSpec;
            savedHeightMeasureSpec = heightMeasureSpec;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (noChange) {
            MLog.debug(TAG, "onLayout1: changed:%b, l:%d, t:%d, r:%d, b:%d",
                    changed, savedL, savedT, savedR, savedB);
            // Ignores the bounds given by the parent and reuses the saved ones.
            super.onLayout(changed, savedL, savedT, savedR, savedB);
        } else {
            savedL = l;
            savedT = t;
            savedR = r;
            savedB = b;

            MLog.debug(TAG, "onLayout2: changed:%b, l:%d, t:%d, r:%d, b:%d",
                    changed, l, t, r, b);
            super.onLayout(changed, l, t, r, b);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a real orientation change resets state, and screenHeight is read again for the new
        // orientation.
        if (currentOrientation != newConfig.orientation) {
            currentOrientation = newConfig.orientation;
            noChange = false;


            maxHeight = 0;
            savedB = 0;
            savedT = 0;
            savedR = 0;
            savedL = 0;
            savedWidthMeasureSpec = 0;
            savedHeightMeasureSpec = 0;
            screenHeight = ResolutionUtils.getScreenHeight(getContext());

            MLog.info(TAG, "onConfigurationChanged: orientation=%s, value=%d, screenHeight=%d",
                    currentOrientation == Configuration.ORIENTATION_PORTRAIT? "portrait":"landscape",
                    currentOrientation,screenHeight);
        }

    }




}
