/*
 * Exercises PersonalInfoCardBuilder against stubbed services: setUp replaces the show API, viewing
 * room, channel and the mobile-live, profile, card-diversity and user cores with stubs that read
 * fields of the test, so each test steers behaviour by assigning fields before calling the
 * builder. Builders handed to the show API are collected in built, and role queries are counted in
 * roleQueries. RxJava's computation scheduler is swapped for a TestScheduler, so role-query
 * timeouts pass only when a test advances virtual time. The main looper is idled by hand to run
 * fragment commits and deliveries.
 */
package com.yy.mobile.liveapi.user.personalinfocard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.basemedia.api.template.ViewingRoomApi;
import com.duowan.mobile.basemedia.watchlive.template.BaseViewScene;
import com.garvato.core.CoreFactory;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.mobilelive.IMobileLiveCore;
import com.garvato.core.profile.EntUserInfo;
import com.garvato.core.profile.IProfileCore;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.RoleInfoEntity;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.liveapi.user.PersonalInfoCardShowApi;
import com.yy.mobile.util.activity.YYActivityManager;
import com.yy.mobile.ylink.bridge.CoreApiManager;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoCardBuilderTest {

    /**
     * Appends "pre:" or "head:" plus its name to a shared log, so a test can read the order in
     * which listeners were called; onHeadClick returns consume to report whether the click was
     * handled.
     */
    static class Recording extends PersonalInfoCardBuilder.PersonalCardListener {
        final String who;
        final List<String> log;
        boolean consume;

        Recording(String who, List<String> log) { this.who = who; this.log = log; }
        @Override public void onPrePersonalCardShow(PersonalInfoCardBuilder b) { log.add("pre:" + who); }
        @Override public boolean onHeadClick(long uid) { log.add("head:" + who); return consume; }
    }

    private final TestScheduler scheduler = new TestScheduler();
    private final List<String> log = new ArrayList<>();
    private final Recording appListener = new Recording("app", log);
    private final List<PersonalInfoCardBuilder> built = new ArrayList<>();
    private boolean askRole;
    private boolean live;
    private boolean unionCard;
    private long topMic;
    private EntUserInfo profile;
    private Observable<RoleInfoEntity> roleAnswer = Observable.never();
    private int roleQueries;
    private FragmentActivity activity;

    /**
     * Builds a dynamic proxy whose every method returns answer applied to the method name; the
     * answers here ignore the name and read a test field at call time, so changing the field
     * changes what the core reports.
     */
    @SuppressWarnings("unchecked")
    private static <T> T core(Class<T> clz, Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(clz.getClassLoader(), new Class<?>[]{clz}, (p, m, a) -> answer.apply(m.getName()));
    }

    @Before
    public void setUp() {
        // Routes computation-scheduler work to the TestScheduler, so the role-query timeout only
        // fires on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        // Uid 0 is the logged-out state that the isLoginUserLive checks start from.
        LoginUtil.setUid(0);
        // The show API records each builder it is asked to render and returns a plain
        // DialogFragment; askRole decides whether show first queries the user's role.
        CoreApiManager.getInstance().registerApi(PersonalInfoCardShowApi.class, new PersonalInfoCardShowApi() {
            @Override public DialogFragment getPersonalInfoCard(PersonalInfoCardBuilder builder) {
                built.add(builder);
                return new DialogFragment();
            }
            @Override public PersonalInfoCardBuilder.PersonalCardListener getPersonalCardListener() { return appListener; }
            @Override public boolean checkUserTypeWhenShowPersonalCard() { return askRole; }
            @Override public void registerPersonalCardListener(PersonalInfoCardBuilder.PersonalCardListener l) { }
            @Override public void unRegisterPersonalCardListener(PersonalInfoCardBuilder.PersonalCardListener l) { }
            @Override public void setPersonalCardListener(PersonalInfoCardBuilder.PersonalCardListener l) { }
            @Override public void clearPersonalCardListener() { }
        });
        ViewingRoomApi.Factory.set(new ViewingRoomApi() {
            @Override public BaseViewScene getCurrentScene() { return BaseViewScene.ENTERTAINMENT; }
        });
        ChannelApi.Factory.set(new ChannelApi() {
            @Override public ChannelInfo getCurrentChannelInfo() { return null; }
            @Override public long getCurrentTopMicId() { return topMic; }
            @Override public String getTemplateId() { return null; }
        });
        CoreFactory.registerCore(IMobileLiveCore.class, core(IMobileLiveCore.class, m -> live));
        CoreFactory.registerCore(IProfileCore.class, core(IProfileCore.class, m -> profile));
        CoreFactory.registerCore(IPersonalCardDiversity.class, core(IPersonalCardDiversity.class, m -> unionCard));
        // Every user-core call counts as a role query and returns roleAnswer, which defaults to an
        // Observable that never emits.
        CoreFactory.registerCore(IUserCore.class, core(IUserCore.class, m -> {
            roleQueries++;
            return roleAnswer;
        }));
        // show without an explicit FragmentManager uses the activity registered here.
        activity = Robolectric.setupActivity(FragmentActivity.class);
        YYActivityManager.setCurrentActivity(activity);
    }

    @After
    public void tearDown() {
        // Undoes every static registration so stubs and the scheduler handler do not leak into
        // other tests.
        RxJavaPlugins.reset();
        LoginUtil.setUid(0);
        CoreApiManager.getInstance().registerApi(PersonalInfoCardShowApi.class, null);
        ViewingRoomApi.Factory.set(null);
        ChannelApi.Factory.set(null);
        CoreFactory.registerCore(IMobileLiveCore.class, null);
        CoreFactory.registerCore(IProfileCore.class, null);
        CoreFactory.registerCore(IPersonalCardDiversity.class, null);
        CoreFactory.registerCore(IUserCore.class, null);
        YYActivityManager.setCurrentActivity(null);
    }

    /**
     * Runs the main-looper tasks queued so far, which is where posted fragment commits and
     * role-query results are delivered.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private DialogFragment shown(String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void showBuildsWithParamsOnCurrentActivity() {
        // withSize's third argument becomes the params' size unit; with askRole false show builds
        // at once and returns the fragment.
        DialogFragment card = new PersonalInfoCardBuilder(11).setReportText("r").withSize(3, 4, 2).show("card");
        // The fragment can only be found by tag after its queued commit has run.
        idle();

        assertSame(card, shown("card"));
        assertEquals(1, built.size());
        assertEquals("r", built.get(0).getParams().getReportTxt());
        assertEquals(2, built.get(0).getParams().getSizeUnit());
        assertEquals(0, roleQueries);
    }

    @Test
    public void roleQueryAnswerStoresRealRoleThenShows() {
        askRole = true;
        unionCard = true;
        roleAnswer = Observable.just(new RoleInfoEntity(RoleInfoEntity.Role.NORMAL, RoleInfoEntity.Role.UNION));
        PersonalInfoCardBuilder builder = new PersonalInfoCardBuilder(12);

        // With askRole set, show returns null and defers building until the role query answers;
        // nothing is built before the looper is idled.
        assertNull(builder.show("card"));
        assertEquals(1, roleQueries);
        assertTrue(built.isEmpty());
        idle();

        assertEquals(Arrays.asList(builder), built);
        // The queried role UNION is stored on the builder, and with the card-diversity stub true
        // isUnion reports it.
        assertTrue(builder.isUnion());
        assertNotNull(shown("card"));
    }

    @Test
    public void roleQueryErrorOrTimeoutStillShows() {
        askRole = true;
        // A failing query is handled like an answer: the card is still built.
        roleAnswer = Observable.error(new RuntimeException("no role"));
        new PersonalInfoCardBuilder(13).show("error");
        idle();
        assertEquals(1, built.size());

        roleAnswer = Observable.never();
        new PersonalInfoCardBuilder(14).show("timeout");
        // At 999 ms of virtual time the never-emitting query has not timed out, so built stays at
        // 1; the extra 1 ms reaches the 1000 ms timeout and the second builder is built.
        scheduler.advanceTimeBy(999, TimeUnit.MILLISECONDS);
        idle();
        assertEquals(1, built.size());
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        idle();
        assertEquals(2, built.size());
        assertNotNull(shown("timeout"));
    }

    @Test
    public void sameUidInFlightIsQueriedOnce() {
        askRole = true;
        // The second show for uid 15 arrives while the first query is pending and starts no new
        // query.
        new PersonalInfoCardBuilder(15).show();
        new PersonalInfoCardBuilder(15).show();
        assertEquals(1, roleQueries);

        // After the timeout only one builder is built, so the duplicate show was dropped rather
        // than queued.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals(1, built.size());
        // Once the earlier query has finished, the same uid is queried again.
        new PersonalInfoCardBuilder(15).show();
        assertEquals(2, roleQueries);
        // Lets this last query time out so nothing is left pending.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
    }

    @Test
    public void showAfterStateSavedShowsNothing() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // Pausing and stopping saves the activity state, after which show returns null without
        // calling the show API.
        controller.pause().stop();

        assertNull(new PersonalInfoCardBuilder(16).withFragmentManager(fm).show());
        idle();
        assertTrue(built.isEmpty());
    }

    @Test
    public void buildOnlyOnce() {
        PersonalInfoCardBuilder builder = new PersonalInfoCardBuilder(17);
        builder.build();
        try {
            // A second build on the same builder throws, and only the first reached the show API.
            builder.build();
            fail();
        } catch (Exception expected) {
        }
        assertEquals(1, built.size());
    }

    @Test
    public void eventsFanOutToBothListenersAndEitherConsumes() {
        Recording caller = new Recording("caller", log);
        PersonalInfoCardBuilder builder = new PersonalInfoCardBuilder(18).setListener(caller);
        // The combined listener calls the app-wide listener first and then the caller's; a head
        // click counts as handled if either returns true.
        PersonalInfoCardBuilder.PersonalCardListener out = builder.getListener();

        out.onPrePersonalCardShow(builder);
        assertFalse(out.onHeadClick(18));
        caller.consume = true;
        assertTrue(out.onHeadClick(18));
        caller.consume = false;
        appListener.consume = true;
        assertTrue(out.onHeadClick(18));
        // The pre-show event reaches both listeners; the first two clicks reach app then caller;
        // once the app listener consumes, the caller is skipped, leaving a lone "head:app".
        assertEquals(Arrays.asList("pre:app", "pre:caller", "head:app", "head:caller", "head:app", "head:caller",
                "head:app"), log);
    }

    @Test
    public void isSignAnchorNeedsCachedTypeAndTopMicUnlessReplay() {
        // With no cached profile the profile stub returns null, and the result is false.
        assertFalse(new PersonalInfoCardBuilder(20).isSignAnchor());
        profile = new EntUserInfo();
        profile.userType = 1;
        // User type 1 plus the channel's top mic equal to uid 20 makes a signed anchor; top mic 21
        // does not.
        topMic = 20;
        assertTrue(new PersonalInfoCardBuilder(20).isSignAnchor());
        topMic = 21;
        assertFalse(new PersonalInfoCardBuilder(20).isSignAnchor());
        // On a replay, the top-mic mismatch no longer matters.
        assertTrue(new PersonalInfoCardBuilder(20).setIsReplay(true).isSignAnchor());
    }

    @Test
    public void isSelfAndIsLoginUserLive() {
        PersonalInfoCardBuilder other = new PersonalInfoCardBuilder(30);
        live = true;
        // The mobile-live stub is true but the login uid is still 0, so this is false.
        assertFalse(other.isLoginUserLive());
        LoginUtil.setUid(31);
        assertFalse(other.isSelf());
        // Logged in as 31, viewing uid 30's card, with live true and top mic 0, the result is
        // true.
        assertTrue(other.isLoginUserLive());
        topMic = 32;
        // A top mic held by another uid (32) makes it false, as does the live stub turning false.
        assertFalse(other.isLoginUserLive());
        topMic = 0;
        live = false;
        assertFalse(other.isLoginUserLive());
        live = true;
        // On one's own card isSelf is true, and isLoginUserLive is false even while live.
        LoginUtil.setUid(30);
        assertTrue(other.isSelf());
        assertFalse(other.isLoginUserLive());
    }

    @Test
    public void isUnionAndViewVisibility() {
        PersonalInfoCardBuilder builder = new PersonalInfoCardBuilder(40).setUserRole(RoleInfoEntity.Role.UNION);
        // Role UNION alone is not enough; the card-diversity stub must also return true.
        assertFalse(builder.isUnion());
        unionCard = true;
        assertTrue(builder.isUnion());
        assertFalse(builder.setUserRole(RoleInfoEntity.Role.NORMAL).isUnion());

        // Hiding a button stores View.GONE for it; a button never set reports null rather than a
        // default.
        PersonalInfoCardParams params = builder.addViewVisibility(PersonalInfoCardParams.OrignBtn.Report, false).getParams();
        assertEquals(Integer.valueOf(View.GONE), params.getVisibility(PersonalInfoCardParams.OrignBtn.Report));
        assertNull(params.getVisibility(PersonalInfoCardParams.OrignBtn.Sign));
    }
}
