/*
 * Drives SceneGuide and EnterGuide, which post guide tips and bubbles in a live room, through
 * RxBus events and direct calls, with fakes registered in CoreFactory: the IChatEmotionCore fake
 * appends each ChannelMessage to screen, the statistic fake records calls in stats, and RxBus
 * guide events land in bus. setUp sets every shown flag in CommonPref to false, resets
 * EnterGuide's static flag by reflection, and releases and re-inits the SceneGuide singleton, so
 * each test starts with nothing shown. A TestScheduler replaces computation time, so the
 * minute-based live timers only fire when afterMinutes advances it.
 */
package com.yy.mobile.liveapi.sceneguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.text.style.ForegroundColorSpan;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.entlive.events.IGiftClientExternal_onReceivedPaidGiftRsp_EventArgs;
import com.duowan.mobile.livebasebiz.privatechat.IChatEmotionCore;
import com.garvato.core.CoreFactory;
import com.garvato.core.IChannelLinkCore;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelMessage;
import com.garvato.core.mobilelive.IMobileLiveCore;
import com.garvato.core.statistic.IHiidoStatisticCore;
import com.garvato.core.sticker.IMobileLiveStickerCore;
import com.garvato.core.utils.PublicMessagePlusManager;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.liveapi.live.statistic.LiveStatistic;
import com.yy.mobile.ui.funcenterguide.event.ShowEnterGuideEvent;
import com.yy.mobile.util.EarningSatelliteUtils;
import com.yy.mobile.util.pref.CommonPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import satellite.yy.com.Satellite;

@RunWith(RobolectricTestRunner.class)
public class SceneGuideTest {
    /**
     * Each of these pref flags is set to false in setUp, so no tip counts as already shown.
     */
    private static final String[] KEYS = {"attendance", "attendance_pop", "attention", "receivedgift",
            "receivedgift_pop", "onlivetime", "onlivetime_pop", "sticker_pop", "MOBILE_LIVE_HAS_SHOW_ENTER_GUIDE"};

    private final List<ChannelMessage> screen = new ArrayList<>();
    private final List<String> stats = new ArrayList<>();
    private final List<Object> bus = new ArrayList<>();
    private final CompositeDisposable subs = new CompositeDisposable();
    private final TestScheduler scheduler = new TestScheduler();
    /**
     * One shared singleton; release and init in setUp and tearDown rebind it for every test.
     */
    private final SceneGuide guide = SceneGuide.Companion.get();
    private Context ctx;
    /**
     * The live-core fake reads this on every call, so a test can switch it mid-test.
     */
    private boolean live = true;
    /**
     * The sticker-core proxy answers every method with the current value of this flag.
     */
    private boolean stickerSwitch = true;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(ctx);
        for (String k : KEYS) CommonPref.instance().putBoolean(k, false);
        // Uid 100 is the logged-in user, so a gift to 100 counts as a gift to the live user.
        LoginUtil.setUid(100);
        CoreFactory.registerCore(IMobileLiveCore.class, () -> live);
        CoreFactory.registerCore(IChatEmotionCore.class, screen::add);
        CoreFactory.registerCore(IHiidoStatisticCore.class, new Stats());
        CoreFactory.registerCore(IChannelLinkCore.class, () -> 88L);
        // A dynamic proxy covers the whole interface; each method returns stickerSwitch at the
        // moment of the call.
        CoreFactory.registerCore(IMobileLiveStickerCore.class, (IMobileLiveStickerCore) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{IMobileLiveStickerCore.class}, (p, m, a) -> stickerSwitch));
        ChannelApi.Factory.set(new ChannelApi() {
            public ChannelInfo getCurrentChannelInfo() { return new ChannelInfo(77, 78); }
            public long getCurrentTopMicId() { return 88; }
            public String getTemplateId() { return "tpl"; }
        });
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        // Bubble events record their scene and enter-guide events record their showing flag, so
        // bus holds both kinds in arrival order.
        subs.add(RxBus.getDefault().register(ShowBubbleGuideEvent.class).subscribe(e -> bus.add(e.getGuideScene())));
        subs.add(RxBus.getDefault().register(ShowEnterGuideEvent.class).subscribe(e -> bus.add(e.isShowing())));
        // hasShowEnter is a private static field; reflection resets it so an earlier test's state
        // does not carry over.
        Field f = EnterGuide.class.getDeclaredField("hasShowEnter");
        f.setAccessible(true);
        f.set(null, false);
        EnterGuide.INSTANCE.setHasLive(false);
        // Releasing before init leaves the guide with a single set of bus bindings.
        guide.release();
        guide.init();
    }

    @After
    @SuppressWarnings("unchecked")
    public void tearDown() {
        guide.release();
        subs.clear();
        RxJavaPlugins.reset();
        ChannelApi.Factory.set(null);
        for (Class<?> c : new Class[]{IMobileLiveCore.class, IChatEmotionCore.class, IHiidoStatisticCore.class,
                IChannelLinkCore.class, IMobileLiveStickerCore.class}) CoreFactory.registerCore((Class<Object>) c, null);
    }

    private void gift(long to) {
        // Posts a paid-gift response whose fourth argument is the receiving uid.
        RxBus.getDefault().post(new IGiftClientExternal_onReceivedPaidGiftRsp_EventArgs(1, 1, 5, to, "s"));
    }

    private void afterMinutes(long m) {
        scheduler.advanceTimeBy(m, TimeUnit.MINUTES);
        // Advances RxJava time, then runs the main-looper work the fired timers posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void giftToLiveUserGivesColouredTipBubbleAndStatisticOnce() {
        gift(100);
        gift(100);
        // Two gifts to the logged-in user give one tip: the gift tip is shown only once.
        assertEquals(1, screen.size());
        ChannelMessage m = screen.get(0);
        assertEquals(FuncEnterGuideConstants.RECEIVED_GIFT_TIPS, m.text);
        assertEquals(77, m.sid);
        ForegroundColorSpan[] spans = m.spannable.getSpans(0, m.text.length(), ForegroundColorSpan.class);
        // The tip text is coloured with the notice colour.
        assertEquals(Color.parseColor(ChannelMessage.noticeColor), spans[0].getForegroundColor());
        assertEquals(Collections.singletonList(GuideScene.RECEIVED_GIFT), bus);
        // The statistic carries scene_type 2 for the gift scene.
        assertEquals(Collections.singletonList("51336/0004/{scene_type=2}"), stats);
    }

    @Test
    public void giftToOtherUserOrWhenNotLiveGivesNothing() {
        // A gift to another uid, then a gift to the user while not live: neither produces a tip,
        // bubble or statistic.
        gift(200);
        live = false;
        gift(100);
        assertTrue(screen.isEmpty());
        assertTrue(bus.isEmpty());
        assertTrue(stats.isEmpty());
    }

    @Test
    public void publishSuccessStartsOnLiveTimers() {
        // Status 0 starts nothing: six minutes later there is no live flag and no tip.
        RxBus.getDefault().post(new ILiveClient_onVideoPublishStatus_EventArgs(0));
        afterMinutes(6);
        assertFalse(EnterGuide.INSTANCE.getHasLive());
        assertTrue(screen.isEmpty());

        // Status 1 marks the user live at once.
        RxBus.getDefault().post(new ILiveClient_onVideoPublishStatus_EventArgs(1));
        assertTrue(EnterGuide.INSTANCE.getHasLive());
        afterMinutes(4);
        assertTrue(screen.isEmpty());
        // The tip fires at five minutes in total: none after four, one after the fifth.
        afterMinutes(1);
        assertEquals(FuncEnterGuideConstants.ON_LIVE_TIME_TIPS, screen.get(0).text);
        assertEquals(Collections.singletonList(GuideScene.ON_LIVE_TIME), bus);

        // next live: the tip was shown, so only the bubble timer runs
        guide.release();
        guide.init();
        RxBus.getDefault().post(new ILiveClient_onVideoPublishStatus_EventArgs(1));
        afterMinutes(5);
        // The screen still holds only the first tip, while bus gains a second ON_LIVE_TIME bubble.
        assertEquals(1, screen.size());
        assertEquals(Arrays.asList(GuideScene.ON_LIVE_TIME, GuideScene.ON_LIVE_TIME), bus);
    }

    @Test
    public void releaseUnbindsAndDisposesTimersAndInitRebinds() {
        RxBus.getDefault().post(new ILiveClient_onVideoPublishStatus_EventArgs(1));
        // Releasing right after the publish drops the pending timers and the bus bindings, so
        // neither the gift nor six minutes produce anything.
        guide.release();
        gift(100);
        afterMinutes(6);
        assertTrue(screen.isEmpty());
        assertTrue(bus.isEmpty());

        // init rebinds, and the gift tip was never shown, so it appears now.
        guide.init();
        gift(100);
        assertEquals(1, screen.size());
    }

    @Test
    public void enterAndAttentionTipsComeOnceAndDeferredBubbleWaitsForGuardPop() {
        // While a guard popup is pending, the attendance bubble is held back.
        guide.setShowGuardPop(true);
        guide.audienceEnterTip();
        // The second enter tip is dropped as already shown.
        guide.audienceEnterTip();
        assertTrue(bus.isEmpty());
        // This call releases the held attendance bubble onto the bus.
        guide.isShowAudiencePop();
        assertEquals(Collections.singletonList(GuideScene.ATTENDANCE), bus);
        guide.attentionAnchor();
        // The attention tip is also shown only once.
        guide.attentionAnchor();
        assertEquals(2, screen.size());
        assertEquals(FuncEnterGuideConstants.ATTENDANCE_TIPS, screen.get(0).text);
        assertEquals(FuncEnterGuideConstants.ATTENTION_TIPS, screen.get(1).text);
        // Enter and attention statistics carry scene types 1 and 4.
        assertEquals(Arrays.asList("51336/0004/{scene_type=1}", "51336/0004/{scene_type=4}"), stats);
    }

    @Test
    public void stickerPopAndValidTimeChecks() {
        // With defaults (auto mic not shown, plus messages off, pref unset, switch on) the sticker
        // popup may show.
        assertTrue(guide.isShowStickerPop());
        assertTrue(guide.isShowStickerSelf());
        // Each of the conditions below on its own blocks the sticker popup: auto mic shown, plus
        // messages open, the pref flag set, the switch off.
        guide.setShownAutoMic(true);
        assertFalse(guide.isShowStickerPop());
        assertTrue(guide.isShownStickerWithMic());
        guide.setShownAutoMic(false);
        PublicMessagePlusManager.setOpenPlus(ctx, true);
        assertFalse(guide.isShowStickerPop());
        PublicMessagePlusManager.setOpenPlus(ctx, false);
        CommonPref.instance().putBoolean("sticker_pop", true);
        assertFalse(guide.isShowStickerPop());
        CommonPref.instance().putBoolean("sticker_pop", false);
        stickerSwitch = false;
        assertFalse(guide.isShowStickerPop());

        // With no start time set the time is not valid; one minute in is still too early and 181 s
        // in is valid, so the limit lies between the two.
        assertFalse(guide.isValidTime());
        guide.setStartLiveTime(System.currentTimeMillis() - 60_000);
        assertFalse(guide.isValidTime());
        guide.setStartLiveTime(System.currentTimeMillis() - 181_000);
        assertTrue(guide.isValidTime());
    }

    @Test
    public void enterGuideNeedsLiveNotShownAndPortraitAndExitMarksItShown() {
        EnterGuide g = EnterGuide.INSTANCE;
        // Not live yet, so no enter guide.
        assertFalse(g.canShowEnterGuide(ctx));
        g.setHasLive(true);
        // A null context refuses the guide even while live.
        assertFalse(g.canShowEnterGuide(null));
        RuntimeEnvironment.setQualifiers("+land");
        // Landscape refuses the guide; portrait allows it.
        assertFalse(g.canShowEnterGuide(ctx));
        RuntimeEnvironment.setQualifiers("+port");
        assertTrue(g.canShowEnterGuide(ctx));
        // Exiting clears the live flag and stores the shown flag in prefs, after which the guide
        // is refused even when live again.
        g.exitMobileLive();
        assertFalse(g.getHasLive());
        assertTrue(CommonPref.instance().getBoolean("MOBILE_LIVE_HAS_SHOW_ENTER_GUIDE", false));
        g.setHasLive(true);
        assertFalse(g.canShowEnterGuide(ctx));
        // mayCanShowOrIsShowing turns true while the guide is showing, even though it can no
        // longer be shown.
        assertFalse(g.mayCanShowOrIsShowing(ctx));
        g.setGuideEnterShowing(true);
        assertTrue(g.mayCanShowOrIsShowing(ctx));
        g.setGuideEnterShowing(false);
        // Setting showing to true and then to false posts one ShowEnterGuideEvent each, in that
        // order.
        assertEquals(Arrays.asList(true, false), bus);
    }

    @Test
    public void statisticsEventsCarryIdLabelAndChannelProperties() {
        Map<String, String> props = new HashMap<>();
        props.put("key1", "old");
        props.put("a", "b");
        // key1 to key3 are overwritten from the channel (top sid 77, template id "tpl", top mic id
        // 88) while other entries pass through; the TreeMap in Stats sorts the keys.
        LiveStatistic.liveChannelBaseProperty(5, "e1", "l1", props);
        assertEquals(Collections.singletonList("5/e1/l1/{a=b, key1=77, key2=tpl, key3=88}"), stats);

        // Clears Satellite's recorded events so index 0 is this call's event.
        Satellite.INSTANCE.clearTrackedEvents();
        Map<String, String> extend = new HashMap<>();
        extend.put("anchoruid", "9");
        extend.put("k", "v");
        EarningSatelliteUtils.postSatelliteEarningOnly("ev", extend);
        Satellite.Tracked t = Satellite.INSTANCE.getTrackedEvents().get(0);
        assertEquals(45, t.event.getType());
        assertEquals("ev", t.event.getEventid());
        Map<String, String> want = new HashMap<>(extend);
        // The logged-in uid is added to the extend values, and the other entries arrive unchanged.
        want.put("uid", "100");
        assertEquals(want, t.values);
    }

    /**
     * Records each call as slash-joined fields; maps go through a TreeMap so key order is sorted
     * and the strings compare stably.
     */
    private class Stats implements IHiidoStatisticCore {
        public void sendEventStatistic(long uid, String eventId, String label, Map<String, String> p) {
            stats.add(uid + "/" + eventId + "/" + label + "/" + new java.util.TreeMap<>(p));
        }
        public void sendEventStatistic(long uid, String eventId, String label) {
            stats.add(uid + "/" + eventId + "/" + label);
        }
        public void sendEventStatistic(String eventId, String label) {
            stats.add(eventId + "/" + label);
        }
        public void sendEventStatistic(String eventId, String label, Property p) {
            stats.add(eventId + "/" + label + "/" + p.getValues());
        }
    }
}
