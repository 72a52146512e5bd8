package com.garvato.liveapi;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void inflates() {
        FragmentActivity a = Robolectric.setupActivity(FragmentActivity.class);
        android.view.View v = a.getLayoutInflater().inflate(R.layout.btn_personal_info_card_item, new android.widget.RelativeLayout(a), true);
        assertEquals(true, v.findViewById(R.id.tv_item_name) != null);
    }
}
