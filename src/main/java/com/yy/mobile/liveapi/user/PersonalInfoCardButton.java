/*
 * Row widget that inflates the btn_personal_info_card_item layout into itself and fixes its own
 * height at 45dp. It exposes setters for the label's text, size and color and for the divider
 * line's visibility. Both child views are looked up once in the constructor and reused by every
 * getter and setter.
 */
package com.yy.mobile.liveapi.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.mobile.memoryrecycle.views.YYRelativeLayout;
import com.yy.mobile.ui.utils.DensityUtil;
import com.garvato.liveapi.R;

public class PersonalInfoCardButton extends YYRelativeLayout{

    private View vItemLine;
    private TextView tvItemName;
    private RelativeLayout.LayoutParams params;


    public PersonalInfoCardButton(Context context) {
        // Passes null attrs so that both constructors follow the same inflation path.
        this(context,null);
    }

    public PersonalInfoCardButton(Context context, AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because attachToRoot is true, inflate returns this layout itself, so the later
        // findViewById calls search the newly attached children.
        View inflate = inflater.inflate(R.layout.btn_personal_info_card_item, this, true);
        // Width 0 and a height of 45dp converted to pixels for the current screen; this replaces
        // any layout params given before construction.
        params = new RelativeLayout.LayoutParams(0, DensityUtil.dip2px(getContext(), 45));
        setLayoutParams(params);

        tvItemName = inflate.findViewById(R.id.tv_item_name);
        vItemLine = inflate.findViewById(R.id.v_item_line);
    }

    public String getWidgetName() {
        // Returns the label's current text, so the value reflects the last setTvItemName call.
        return tvItemName.getText().toString();
    }

    public void setTvItemName(CharSequence itemName) {
        tvItemName.setText(itemName);
    }

    public void setTvTextSize(int unit, float size) {
        if (null != tvItemName) {
            tvItemName.setTextSize(unit, size);
        }
    }

    public void setTvTextColor(int color) {
        if (null != tvItemName) {
            tvItemName.setTextColor(color);
        }
    }

    /**
     * Expects one of the View visibility constants (VISIBLE, INVISIBLE or GONE), which is passed
     * straight to setVisibility.
     */
    public void setItemLineVisible(int visible) {
        vItemLine.setVisibility(visible);
    }
}
