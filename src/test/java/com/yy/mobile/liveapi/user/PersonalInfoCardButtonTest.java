/*
 * Checks, under Robolectric at xxhdpi, that a freshly built PersonalInfoCardButton gets its row
 * height and that each setter is reflected on the name TextView or the divider line view it wraps.
 */
package com.yy.mobile.liveapi.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.garvato.liveapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoCardButtonTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    public void settersShowOnItsViews() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PersonalInfoCardButton button = new PersonalInfoCardButton(activity);
        TextView name = button.findViewById(R.id.tv_item_name);
        View line = button.findViewById(R.id.v_item_line);

        // At xxhdpi the density factor is 3, so a 135 px height corresponds to 45 dp.
        assertEquals(135, button.getLayoutParams().height);
        button.setTvItemName("关注");
        // The size is given in raw pixels, so getTextSize must read back exactly 20 with no
        // density scaling applied.
        button.setTvTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        button.setTvTextColor(Color.RED);
        button.setItemLineVisible(View.GONE);

        assertEquals("关注", name.getText().toString());
        assertEquals("关注", button.getWidgetName());
        assertEquals(20f, name.getTextSize(), 0f);
        assertEquals(Color.RED, name.getCurrentTextColor());
        assertEquals(View.GONE, line.getVisibility());
    }
}
