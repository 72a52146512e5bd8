/*
 * Exercises PKWebPopComponent under Robolectric on a 360x640dp xhdpi screen, with a host
 * WebViewFragmentApi and ChannelApi registered before each test so the popup can build its web
 * fragment and read the current channel. Each test shows a popup through show(), drains the main
 * looper with idle(), and then drives it in one of several ways: builder settings, title-bar
 * clicks, the web listener the popup hands to the host, RxBus events, orientation, a config
 * switch, or activity recreation. RxJava's computation scheduler is swapped for a TestScheduler,
 * so throttle windows only move when a test advances it. tearDown destroys the activity and resets
 * the plugins, the config centre and both registries so no state carries into the next test.
 */
package com.yy.mobile.liveapi.pk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.entlive.events.IPKWebPopComponentClose_EventArgs;
import com.example.configcenter.Publess;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.liveapi.R;
import com.sun.net.httpserver.HttpServer;
import com.yy.mobile.RxBus;
import com.yy.mobile.base.view.YYRoundRectLayout;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.liveapi.pk.common.view.BannerView;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs;
import com.yy.mobile.plugin.main.events.IWebViewClient_closeActWindow_EventArgs;
import com.yy.mobile.plugin.main.events.IWebView_Page_Close_EventArgs;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventExtListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PKWebPopComponentTest {

    /** The host's part: the app's web fragment, a BaseLinkFragment holding a WebView. */
    public static class HostWebFragment extends BaseLinkFragment {
        /**
         * The listener the popup passed to createWebViewFragment; tests call it directly to play
         * the web page's side, such as titles and bridge calls.
         */
        public IWebViewEventListener listener;
        /**
         * Assigned in onCreateView, so it stays null until the fragment's view has been created.
         */
        public WebView webView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // requireContext throws when the fragment is not attached, which cannot happen inside
            // onCreateView.
            webView = new WebView(requireContext());
            return webView;
        }
    }

    /** The host's part: registers the app's WebViewFragmentApi, channel and context. */
    public static void registerHost(long topSid, long subSid) {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // Each call makes a fresh HostWebFragment that keeps the popup's listener; the url,
        // transparency, full-screen, extra and loading arguments are not kept, so tests cannot
        // check them through this fragment.
        CoreApiManager.getInstance().registerApi(WebViewFragmentApi.class, new WebViewFragmentApi() {
            @Override
            public BaseLinkFragment createWebViewFragment(String url, boolean transparent, IWebViewEventListener l,
                                                          boolean fullScreen, Object extra, boolean showLoading) {
                HostWebFragment f = new HostWebFragment();
                f.listener = l;
                return f;
            }

            @Override
            public WebView getWebView(BaseLinkFragment fragment) {
                // The cast holds only for fragments made by createWebViewFragment above; any other
                // BaseLinkFragment would throw ClassCastException.
                return ((HostWebFragment) fragment).webView;
            }
        });
        // Reports the given top and sub ids as the current channel; the bus test depends on 10/20
        // matching its join event and 10/21 not matching.
        ChannelApi.Factory.set(new ChannelApi() {
            public ChannelInfo getCurrentChannelInfo() { return new ChannelInfo(topSid, subSid); }
            public long getCurrentTopMicId() { return 0; }
            public String getTemplateId() { return ""; }
        });
    }

    /** A subclass the way the app extends the popup, to see the calls the popup passes on. */
    public static class ExtPopup extends PKWebPopComponent {
        /**
         * Each forwarded bridge call is recorded as module.method(param), in arrival order.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        protected IWebViewEventExtListener provideWebViewEventExtListener() {
            return new SampleIWebViewEventExtListener() {
                @Override
                public String invokeFromWebPage(String module, String method, String param,
                                                IApiModule.IJSCallback cb, Context context) {
                    calls.add(module + "." + method + "(" + param + ")");
                    // The banner test expects the page to get an empty string back for forwarded
                    // calls, so this return value never reaches the page.
                    return "ignored";
                }
            };
        }
    }

    /**
     * Installed as the computation scheduler in setUp; its clock only moves on advanceTimeBy,
     * which makes click throttling deterministic.
     */
    private final TestScheduler scheduler = new TestScheduler();
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // Must come before any popup subscribes, so throttles created later run on the test
        // scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        // Top 10 and sub 20 become the channel the popup sees as current.
        registerHost(10, 20);
        start();
    }

    private void start() {
        // setup() takes the activity through create, start and resume, so fragments can be shown
        // on it right away.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Destroying the activity destroys its popups, which releases their bus bindings.
        controller.pause().stop().destroy();
        // Runs main-looper work posted during destroy before the registries below are cleared.
        idle();
        RxJavaPlugins.reset();
        Publess.reset();
        // Passing null for the host API and the channel factory keeps the next test from seeing
        // this test's instances.
        CoreApiManager.getInstance().registerApi(WebViewFragmentApi.class, null);
        ChannelApi.Factory.set(null);
    }

    /**
     * Sets a fixed URL, shows under the tag "pop", and drains the looper so the fragment commit
     * and view creation are done before the caller asserts.
     */
    private <T extends PKWebPopComponent> T show(T popup) {
        popup.setUrl("https://web.app.example/a").show(activity.getSupportFragmentManager(), "pop");
        idle();
        return popup;
    }

    private static void idle() {
        // Runs every main-looper task that is due now, including fragment transactions and posted
        // runnables.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HostWebFragment web(PKWebPopComponent popup) {
        // mFragment is the fragment the popup got from createWebViewFragment; the cast holds
        // because registerHost only hands out HostWebFragment.
        return (HostWebFragment) popup.mFragment;
    }

    @Test
    public void builderSettingsReachTheDialogAndItsViews() {
        // Every option is set before show, so the test checks that each one is applied when the
        // dialog and its views are created.
        PKWebPopComponent popup = show(new PKWebPopComponent()
                .setPortraitLayout(500, 700, Gravity.TOP)
                .setDimAmount(0.5f)
                .setRootViewBackgroundColor(Color.RED, 0.5f)
                .setTitle("Rank").setTitleColor(Color.BLUE)
                .setIcon(R.drawable.icon_nav_back)
                .setInterceptBackKey(true));
        WindowManager.LayoutParams lp = popup.getDialog().getWindow().getAttributes();
        assertEquals(500, lp.width);
        // In portrait the window height is the requested 700 plus the banner strip's height.
        assertEquals(700 + BannerView.HEIGHT_WITH_PX, lp.height);
        assertEquals(Gravity.TOP, lp.gravity);
        assertEquals(0.5f, lp.dimAmount, 0.001f);
        // The dim amount only has an effect with FLAG_DIM_BEHIND set, so the flag is checked
        // alongside the amount.
        assertTrue((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);

        View root = popup.getView();
        ColorDrawable bg = (ColorDrawable) root.findViewById(R.id.ll_content_layout).getBackground();
        // OR-ing in full alpha compares only the RGB part; the alpha is checked on its own below.
        assertEquals(Color.RED, bg.getColor() | 0xff000000);
        // setAlpha((int) (255 * 0.5f)) on an opaque ColorDrawable: 255 * 127 / 256.
        assertEquals(126, bg.getAlpha());
        TextView title = root.findViewById(R.id.title);
        assertEquals("Rank", title.getText().toString());
        assertEquals(Color.BLUE, title.getCurrentTextColor());
        // Giving an icon makes the icon view visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.icon).getVisibility());
        // The web fragment the host made sits in the content's web_content container.
        assertTrue(web(popup).isAdded());
        assertEquals(R.id.web_content, ((View) web(popup).webView.getParent()).getId());

        // The back key is swallowed: the popup stays.
        popup.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Down and up together make one full back press; idle then gives any dismissal the chance
        // to run before isAdded is checked.
        popup.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(popup.isAdded());
    }

    @Test
    public void titleBarClicksRunTheirListenersThrottled() {
        // Each counter records how many times one listener ran.
        AtomicInteger back = new AtomicInteger(), refresh = new AtomicInteger(),
                help = new AtomicInteger(), small = new AtomicInteger();
        PKWebPopComponent popup = show(new PKWebPopComponent()
                .setOnBackClickListener(back::incrementAndGet)
                .setOnRefreshClickListener(refresh::incrementAndGet)
                .setOnHelpClickListener(help::incrementAndGet)
                .setOnSmallTitleClickListener("more", small::incrementAndGet));
        View root = popup.getView();
        root.findViewById(R.id.help).performClick();
        // The second click comes at the same scheduler time as the first, so it falls inside the
        // throttle window and is dropped.
        root.findViewById(R.id.help).performClick();
        assertEquals(1, help.get());
        // Advancing the test clock 500 ms is enough to leave the throttle window, so the third
        // click counts.
        scheduler.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        root.findViewById(R.id.help).performClick();
        assertEquals(2, help.get());

        TextView smallTitle = root.findViewById(R.id.small_title);
        assertEquals("more", smallTitle.getText().toString());
        // The small title shows the text given with its listener, and a click runs that listener.
        smallTitle.performClick();
        assertEquals(1, small.get());

        root.findViewById(R.id.refresh).performClick();
        assertEquals(1, refresh.get());
        // Refresh both runs its listener and reloads the host's WebView exactly once.
        assertEquals(1, shadowOf(web(popup).webView).getReloadInvocations());

        // Back runs its listener and dismisses the popup; the removal is only committed after
        // idle.
        root.findViewById(R.id.root_back).performClick();
        idle();
        assertEquals(1, back.get());
        assertFalse(popup.isAdded());
    }

    @Test
    public void pageTitleIsUsedOnlyWhenNoneWasSet() {
        PKWebPopComponent popup = show(new PKWebPopComponent());
        TextView title = popup.getView().findViewById(R.id.title);
        // A page title is taken while no title was set through the builder.
        web(popup).listener.onReceivedTitle(web(popup).webView, "Ranking");
        // A later title equal to the loaded URL is not taken, so "Ranking" stays.
        web(popup).listener.onReceivedTitle(web(popup).webView, "https://web.app.example/a");
        assertEquals("Ranking", title.getText().toString());

        PKWebPopComponent titled = new PKWebPopComponent().setTitle("Mine");
        titled.setUrl("u").show(activity.getSupportFragmentManager(), "titled");
        idle();
        // With setTitle("Mine") given, the page's title does not replace it.
        web(titled).listener.onReceivedTitle(web(titled).webView, "Ranking");
        assertEquals("Mine", ((TextView) titled.getView().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void closeHalfWindowHidesAndAnswers() {
        PKWebPopComponent popup = show(new PKWebPopComponent());
        List<String> answers = new ArrayList<>();
        // The cast shows that the listener handed to the host also implements the extension
        // interface; this call plays a page asking the popup to close.
        String result = ((IWebViewEventExtListener) web(popup).listener)
                .invokeFromWebPage("ui", "closeHalfWindow", "", answers::add, activity);
        // The hide is posted rather than done at once: the popup is still added until the looper
        // runs.
        assertTrue(popup.isAdded());
        idle();
        assertFalse(popup.isAdded());
        // The callback receives the call's own return value wrapped in single quotes, exactly
        // once.
        assertEquals(Collections.singletonList("'" + result + "'"), answers);
    }

    @Test
    public void showHalfWindowBannerRendersAndOtherCallsGoToTheExtension() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free local port, which is read back below to build the
        // image URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0);
        // Counts requests so the test can check that the banner image is fetched only once.
        server.createContext("/b.png", ex -> {
            hits.incrementAndGet();
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        server.start();
        try {
            ExtPopup popup = new ExtPopup();
            // A width of 0 ends up as MATCH_PARENT (see the restore test); with BOTTOM gravity
            // this is a bottom sheet, which has a banner slot.
            show(popup.setPortraitLayout(0, 600, Gravity.BOTTOM));
            IWebViewEventExtListener bridge = (IWebViewEventExtListener) web(popup).listener;
            String img = "http://127.0.0.1:" + server.getAddress().getPort() + "/b.png";
            // The parameter is a JSON array of banners, each with an image URL and a link to open
            // on click.
            bridge.invokeFromWebPage("ui", "showHalfWindowBanner",
                    "[{\"imageUrl\":\"" + img + "\",\"linkTo\":\"https://web.app.example/b?winType=3\"}]", null, activity);
            idle();
            ImageView image = popup.getView().findViewById(R.id.iv_banner_image);
            assertEquals(View.VISIBLE, image.getVisibility());
            // The banner height comes from the 720 px screen width (360dp at xhdpi): 720 / 10 + 12
            // = 84.
            assertEquals(720 / 10 + 12, image.getLayoutParams().height);
            // The image arrives over real HTTP on another thread, so this polls up to 100 times at
            // 50 ms (five seconds), draining the looper each time.
            for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals(1, hits.get());
            assertNotNull(image.getDrawable());

            // A click on the banner opens its link in a nested popup, a bottom sheet of the
            // default height.
            image.performClick();
            idle();
            // The nested popup is added to the fragment manager with its link URL as the tag.
            PKWebPopComponent nested = (PKWebPopComponent) activity.getSupportFragmentManager()
                    .findFragmentByTag("https://web.app.example/b?winType=3");
            // No layout was given for the nested popup, so its height is the default 800 plus the
            // banner strip.
            assertEquals(800 + BannerView.HEIGHT_WITH_PX, nested.getDialog().getWindow().getAttributes().height);

            // An empty banner list hides the image but keeps its space: INVISIBLE, not GONE.
            bridge.invokeFromWebPage("ui", "showHalfWindowBanner", "[]", null, activity);
            idle();
            assertEquals(View.INVISIBLE, image.getVisibility());

            // A call the popup does not handle itself is forwarded to the extension listener, and
            // the page gets an empty string rather than the extension's return value.
            assertEquals("", bridge.invokeFromWebPage("game", "start", "{}", null, activity));
            assertEquals(Collections.singletonList("game.start({})"), popup.calls);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void fullHeightPopupHasNoBannerSoTheBannerCallGoesToTheExtension() {
        ExtPopup popup = new ExtPopup();
        // setShowStatusBar(true) gives a full-height popup whose banner view is GONE, so the
        // banner call falls through to the extension.
        show(popup.setShowStatusBar(true));
        ((IWebViewEventExtListener) web(popup).listener)
                .invokeFromWebPage("ui", "showHalfWindowBanner", "[]", null, activity);
        assertEquals(View.GONE, popup.getView().findViewById(R.id.view_popup_component_banner).getVisibility());
        assertEquals(Collections.singletonList("ui.showHalfWindowBanner([])"), popup.calls);
    }

    @Test
    public void busEventsHideOrDismissOnlyForItsOwnWebViewAndChannel() {
        List<Object> closed = new ArrayList<>();
        // Subscribed before any popup exists, so every close event the popups post is caught.
        Disposable d = RxBus.getDefault().register(IPKWebPopComponentClose_EventArgs.class).subscribe(closed::add);
        try {
            PKWebPopComponent popup = show(new PKWebPopComponent());
            // The close event carries the hashCode of the web fragment whose page asked to close;
            // a value one off from this popup's fragment must be ignored.
            RxBus.getDefault().post(new IWebViewClient_closeActWindow_EventArgs(web(popup).hashCode() + 1));
            // Joining the channel the popup already sees as current (10/20) leaves it showing.
            RxBus.getDefault().post(new IChannelLinkClient_onJoinChannelSuccess_EventArgs(new ChannelInfo(10, 20)));
            idle();
            assertTrue(popup.isAdded());
            // The matching hash hides the popup and posts one close event.
            RxBus.getDefault().post(new IWebViewClient_closeActWindow_EventArgs(web(popup).hashCode()));
            idle();
            assertFalse(popup.isAdded());
            assertEquals(1, closed.size());

            PKWebPopComponent other = show(new PKWebPopComponent());
            // Joining a different sub channel (21) dismisses a popup opened under 20 and posts a
            // second close event.
            RxBus.getDefault().post(new IChannelLinkClient_onJoinChannelSuccess_EventArgs(new ChannelInfo(10, 21)));
            idle();
            assertFalse(other.isAdded());
            assertEquals(2, closed.size());
        } finally {
            d.dispose();
        }
    }

    @Test
    public void landscapeLayoutIsImmersiveAndPageCloseReappliesIt() {
        // The running activity is torn down first, since changed qualifiers only apply to
        // activities created afterwards.
        controller.pause().stop().destroy();
        // "+land" adds landscape to the existing qualifiers rather than replacing them.
        RuntimeEnvironment.setQualifiers("+land");
        start();
        PKWebPopComponent popup = show(new PKWebPopComponent()
                .setPortraitLayout(0, 600, Gravity.BOTTOM)
                .setLandscapeLayout(400, 300, Gravity.RIGHT));
        // In landscape the landscape layout is used as given: no portrait size and no banner strip
        // is added.
        WindowManager.LayoutParams lp = popup.getDialog().getWindow().getAttributes();
        assertEquals(400, lp.width);
        assertEquals(300, lp.height);
        assertEquals(Gravity.RIGHT, lp.gravity);
        View decor = popup.getDialog().getWindow().getDecorView();
        // Showing in landscape sets this system UI visibility value on the dialog's decor view.
        assertEquals(5894, decor.getSystemUiVisibility());
        // Clearing the value stands for the window losing its immersive flags.
        decor.setSystemUiVisibility(0);
        // The page-close event reapplies the value synchronously; there is no idle before the
        // check.
        RxBus.getDefault().post(new IWebView_Page_Close_EventArgs());
        assertEquals(5894, decor.getSystemUiVisibility());
    }

    @Test
    public void rotationKeepsTheHeightTheInterceptorGives() {
        PKWebPopComponent popup = new PKWebPopComponent().setPortraitLayout(0, 600, Gravity.BOTTOM);
        // For this URL the created height is not the requested 600 plus the banner strip, so
        // something other than the portrait layout decided it.
        popup.setUrl("https://web.liveapp.example/cherish/rank").show(activity.getSupportFragmentManager(), "pop");
        idle();
        int created = popup.getDialog().getWindow().getAttributes().height;
        assertNotEquals(600 + BannerView.HEIGHT_WITH_PX, created);
        // A rotation back to portrait must keep that created height rather than reapply the
        // portrait layout.
        popup.onOrientationChanged(false);
        assertEquals(created, popup.getDialog().getWindow().getAttributes().height);
    }

    @Test
    public void cornersAreRoundedWhenTheSwitchIsOnForABottomSheet() {
        YYRoundRectLayout plain = show(new PKWebPopComponent()
                .setPortraitLayout(0, 600, Gravity.BOTTOM)).getView().findViewById(R.id.ll_content_layout);
        // With the config switch unset, the content layout does not clip to an outline at all.
        assertNull(outline(plain));

        // Feeds the config centre the corner switch with isEnable "1"; popups created after this
        // read it, and Publess.reset in tearDown clears it again.
        Publess.onConfigData("HalfPopupWindowWebConnerEnable",
                Collections.singletonMap("conner_config", "{\"isEnable\":\"1\"}"));
        PKWebPopComponent popup = new PKWebPopComponent().setPortraitLayout(0, 600, Gravity.BOTTOM);
        popup.setUrl("u").show(activity.getSupportFragmentManager(), "round");
        idle();
        YYRoundRectLayout round = popup.getView().findViewById(R.id.ll_content_layout);
        Rect r = outline(round);
        // Top mode: the outline reaches one radius below the view, so only the top corners round.
        assertTrue(r.bottom > round.getHeight());
    }

    /** The outline the layout clips to after a draw, or null when it does not clip. */
    private static Rect outline(View v) {
        // A fixed 300x200 measure, layout and draw, because the layout sets up its outline clip
        // while drawing.
        v.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 300, 200);
        v.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888)));
        // Null here is the square-corner case: no outline clip is applied.
        if (!v.getClipToOutline()) return null;
        Outline o = new Outline();
        v.getOutlineProvider().getOutline(v, o);
        Rect r = new Rect();
        // getRect only succeeds for a rect or round-rect outline, so any other outline shape fails
        // the test.
        assertTrue(o.getRect(r));
        return r;
    }

    @Test
    public void settingsSurviveSaveAndRestore() {
        show(new PKWebPopComponent().setTitle("Rank").setPortraitLayout(0, 600, Gravity.BOTTOM));
        // recreate destroys and rebuilds the activity from its saved state, so the fragment
        // manager restores the popup under its old tag.
        controller.recreate();
        idle();
        PKWebPopComponent restored = (PKWebPopComponent) controller.get().getSupportFragmentManager().findFragmentByTag("pop");
        WindowManager.LayoutParams lp = restored.getDialog().getWindow().getAttributes();
        // The width of 0 given to setPortraitLayout comes back as MATCH_PARENT after the restore.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(600 + BannerView.HEIGHT_WITH_PX, lp.height);
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals("Rank", ((TextView) restored.getView().findViewById(R.id.title)).getText().toString());
    }
}
