package com.yy.mobile.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rounded-corner layout under the name the popup layouts use: a CornerRectLayout (same
 * styleable, same round modes 0 none, 1 all four corners, 3 the top two).
 */
public class YYRoundRectLayout extends CornerRectLayout {

    public YYRoundRectLayout(Context context) {
        super(context);
    }

    public YYRoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
