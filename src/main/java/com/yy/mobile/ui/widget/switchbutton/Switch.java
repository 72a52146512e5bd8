/*
 * Subclasses the platform Switch without adding any behaviour. Each constructor forwards to the
 * matching super constructor, so the widget can be built in code or inflated from layout XML with
 * attributes and a default style.
 */
package com.yy.mobile.ui.widget.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's on/off switch widget.
 */
public class Switch extends android.widget.Switch {

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
