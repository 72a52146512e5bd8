/*
 * Tests LiveBaseFragment's empty-replay page through a Page subclass hosted in a FragmentActivity.
 * setUp logs in as uid 100 and stubs the mobile-live core, whose every call returns live. A
 * statistic core records each call's arguments as a string in sent, and the navigation API adds
 * its arguments to navigations. Each test shows the page via show, which idles the main looper and
 * returns the view of the child fragment placed in the status layout.
 */
package com.yy.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvato.core.CoreFactory;
import com.garvato.core.mobilelive.IMobileLiveCore;
import com.garvato.core.statistic.IHiidoStatisticCore;
import com.garvato.liveapi.R;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.mobilelive.NoMobileLivePersonalReplayDataFragment;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveBaseFragmentTest {

    /**
     * Supplies the container with id status_layout that the child fragment goes into, and a retry
     * listener that only counts taps.
     */
    public static class Page extends LiveBaseFragment {
        int retries;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout status = new FrameLayout(getContext());
            status.setId(R.id.status_layout);
            return status;
        }

        @Override public View.OnClickListener getNoMobileLiveDataListener() { return v -> retries++; }
    }

    private final List<String> sent = new ArrayList<>();
    private final List<Object> navigations = new ArrayList<>();
    private boolean live;
    private FragmentActivity activity;
    private Page page;

    @Before
    public void setUp() {
        LoginUtil.setUid(100);
        CoreFactory.registerCore(IMobileLiveCore.class, (IMobileLiveCore) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{IMobileLiveCore.class}, (p, m, a) -> live));
        CoreFactory.registerCore(IHiidoStatisticCore.class, (IHiidoStatisticCore) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{IHiidoStatisticCore.class},
                (p, m, a) -> sent.add(Arrays.toString(a))));
        CoreApiManager.getInstance().registerApi(NavigationUtilApi.class, new NavigationUtilApi() {
            @Override public void toCameraPerviewActivity(Activity a, String from, String entrance) {
                navigations.addAll(Arrays.asList(a, from, entrance));
            }
        });
        activity = Robolectric.setupActivity(FragmentActivity.class);
        page = new Page();
        // commitNow makes the page's view exist before any test calls into it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    @After
    public void tearDown() {
        LoginUtil.setUid(0);
        CoreFactory.registerCore(IMobileLiveCore.class, null);
        CoreFactory.registerCore(IHiidoStatisticCore.class, null);
        CoreApiManager.getInstance().registerApi(NavigationUtilApi.class, null);
    }

    private View show(long uid, boolean noRecordTip) {
        page.showNoMobileLivePersonalReplayData(uid, noRecordTip);
        // The child fragment is committed asynchronously; idling runs that commit so
        // findFragmentById can see it.
        shadowOf(Looper.getMainLooper()).idle();
        NoMobileLivePersonalReplayDataFragment f = (NoMobileLivePersonalReplayDataFragment)
                page.getChildFragmentManager().findFragmentById(R.id.status_layout);
        return f.getView();
    }

    private static String text(View v) {
        return ((TextView) v.findViewById(R.id.text_mobile_live_personal_replay_no_data)).getText().toString();
    }

    private static View button(View v) {
        return v.findViewById(R.id.btn_mobile_live_personal_replay_no_data);
    }

    @Test
    public void pageTextAndButtonDependOnWhosePageAndLiveState() {
        // Uid 100 equals the login uid, so this is the user's own page: without a tip it shows the
        // start-live text and a visible button.
        View own = show(100, false);
        assertEquals("你这么有才气，快来开个直播吧", text(own));
        assertEquals(View.VISIBLE, button(own).getVisibility());

        // Another user's page shows its own text and hides the button, here with the tip flag set.
        View other = show(200, true);
        assertEquals("TA还没有直播回放哦", text(other));
        assertEquals(View.GONE, button(other).getVisibility());

        live = true;
        // The user's own page with live true and the tip flag set shows the replay tip and hides
        // the button.
        View ownTip = show(100, true);
        assertEquals("直播时分享即可保存回放", text(ownTip));
        assertEquals(View.GONE, button(ownTip).getVisibility());
        // Each show replaced the previous child, so only one fragment remains.
        assertEquals(1, page.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void startLiveButtonSendsStatisticsAndOpensCameraPreview() {
        button(show(100, false)).performClick();

        // The click sends two statistic events, each led by the login uid, then opens the camera
        // preview with the current activity and the entrance values shown.
        assertEquals(Arrays.asList("[100, 50207, 0009]", "[100, 52503, 0004]"), sent);
        assertEquals(Arrays.asList(activity, "live_entrance", "6"), navigations);
    }

    @Test
    public void tapRetriesWithNetworkElseShowsToast() {
        View v = show(200, false);
        // Tapping the page root while a network is present calls the page's retry listener.
        v.performClick();
        assertEquals(1, page.retries);

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the tap does not retry and a toast is shown instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        v.performClick();
        assertEquals(1, page.retries);
        assertEquals("网络不给力，请检查网络设置", ShadowToast.getTextOfLatestToast());
    }
}
