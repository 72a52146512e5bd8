/*
 * Checks how OpenUrl.openUrl shows a url as a PKWebPopComponent dialog tagged with the url. Query
 * parameters winType, height and width set its window on a 720 x 1280 px screen at density 2.
 * winType 3 gives a full-width bottom sheet, winType 2 a centred box, and any other type a
 * full-height window under the status bar. Dialog heights add BannerView.HEIGHT_WITH_PX except in
 * the full-height case, where the banner is hidden. setUp registers host APIs through the
 * PKWebPopComponentTest helper. tearDown destroys the activity and sets WebViewFragmentApi and the
 * ChannelApi factory back to null so later tests start without them.
 */
package com.yy.mobile.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.garvato.liveapi.R;
import com.yy.mobile.liveapi.pk.common.PKWebPopComponent;
import com.yy.mobile.liveapi.pk.common.PKWebPopComponentTest;
import com.yy.mobile.liveapi.pk.common.view.BannerView;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Screen 720 x 1280 px at density 2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OpenUrlTest {

    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        PKWebPopComponentTest.registerHost(1, 2);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        CoreApiManager.getInstance().registerApi(WebViewFragmentApi.class, null);
        ChannelApi.Factory.set(null);
    }

    private PKWebPopComponent open(String url) {
        // 150 is the fallback sheet height when the url has none; it is added to the banner height
        // as is, without dp conversion.
        OpenUrl.INSTANCE.openUrl(url, activity, 150);
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is added under the url itself as its tag.
        return (PKWebPopComponent) activity.getSupportFragmentManager().findFragmentByTag(url);
    }

    private static void assertWindow(PKWebPopComponent popup, int width, int height, int gravity) {
        WindowManager.LayoutParams lp = popup.getDialog().getWindow().getAttributes();
        assertEquals(width, lp.width);
        assertEquals(height, lp.height);
        assertEquals(gravity, lp.gravity);
    }

    @Test
    public void bottomSheetTakesTheUrlHeightInDpElseTheDefault() {
        PKWebPopComponent sheet = open("https://web.app.example/a?winType=3&height=300");
        // height=300 dp at density 2 is 600 px, plus the banner; the title is hidden in a sheet.
        assertWindow(sheet, ViewGroup.LayoutParams.MATCH_PARENT, 600 + BannerView.HEIGHT_WITH_PX, Gravity.BOTTOM);
        assertEquals(View.GONE, sheet.getView().findViewById(R.id.title_component).getVisibility());
        assertWindow(open("https://web.app.example/b?winType=3"),
                ViewGroup.LayoutParams.MATCH_PARENT, 150 + BannerView.HEIGHT_WITH_PX, Gravity.BOTTOM);
        // "cherish" pages keep a width:height of 815:1000 whatever the url says.
        assertWindow(open("https://web.liveapp.example/cherish?winType=3&height=300"),
                ViewGroup.LayoutParams.MATCH_PARENT, 1000 * 720 / 815 + BannerView.HEIGHT_WITH_PX, Gravity.BOTTOM);
    }

    @Test
    public void centredBoxFallsBackTo300dp() {
        // width=200 dp gives 400 px, and with no height it falls back to 300 dp, which is 600 px,
        // plus the banner.
        assertWindow(open("https://web.app.example/c?winType=2&width=200"),
                400, 600 + BannerView.HEIGHT_WITH_PX, Gravity.CENTER);
    }

    @Test
    public void otherTypesFillTheHeightUnderTheStatusBar() {
        PKWebPopComponent full = open("https://web.app.example/d");
        // Platform status bar height; it must be above 0 so the check differs from a plain 1280.
        int statusBar = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(statusBar > 0);
        assertWindow(full, ViewGroup.LayoutParams.MATCH_PARENT, 1280 - statusBar, Gravity.BOTTOM);
        // The full-height window hides the banner and shows the back button.
        assertEquals(View.GONE, full.getView().findViewById(R.id.view_popup_component_banner).getVisibility());
        assertEquals(View.VISIBLE, full.getView().findViewById(R.id.root_back).getVisibility());
    }

    @Test
    public void emptyUrlShowsNothing() {
        // An empty url adds no fragment at all.
        OpenUrl.INSTANCE.openUrl("", activity, 150);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
