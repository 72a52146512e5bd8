/*
 * Checks the base fragment components. WrapperComponent.newInstance builds a fragment holding its
 * argument, and once added the fragment runs initVariable, initViewAndData and initListener in
 * that order. BasePresenterComponent and BasePopupPresenterComponent bind a presenter when
 * attached and unbind it on removal or dismissal, and the popup also disposes what was added to
 * it. OnVisibleComponent reports visibility changes through hooks and an observable. Each fake
 * records into a list that the tests compare in order.
 */
package com.yy.mobile.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garvato.liveapi.R;
import com.yy.mobile.base.mvp.presenter.BindPresenter;
import com.yy.mobile.base.mvp.view.BaseView;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WrapperComponentTest {

    /**
     * Records isAttached at each call, so "bind:true" means the view was attached before
     * onEventBind ran.
     */
    public static class Recorder extends BindPresenter<BaseView> {
        final List<String> events = new ArrayList<>();
        @Override public void onEventBind() { events.add("bind:" + isAttached()); }
        @Override public void onEventUnBind() { events.add("unbind:" + isAttached()); }
    }

    public static class Comp extends BasePresenterComponent<Recorder> {
        final List<Object> calls = new ArrayList<>();
        /**
         * The presenter is set in the constructor so it exists before the fragment is added.
         */
        public Comp() { mTempPresenter = new Recorder(); }
        @Override public int getLayout() { return R.layout.fragment_no_mobile_live_personal_replay_data; }
        /**
         * Expects newInstance to have stored its extra argument under ARG_ITEM.
         */
        @Override public void initVariable(Bundle state) { calls.add(getArguments().getSerializable(ARG_ITEM)); }
        /**
         * Records the found view, which the test compares with the view in the inflated layout.
         */
        @Override public void initViewAndData() { calls.add(findView(R.id.text_mobile_live_personal_replay_no_data)); }
        @Override public void initListener() { calls.add("initListener"); }
    }

    public static class Popup extends BasePopupPresenterComponent<Recorder> {
        /**
         * Popup counterpart of Comp, with empty hooks; only the presenter matters here.
         */
        public Popup() { mBasePopupPresenter = new Recorder(); }
        @Override public int getLayout() { return R.layout.fragment_no_mobile_live_personal_replay_data; }
        @Override public void initVariable(Bundle state) { }
        @Override public void initViewAndData() { }
        @Override public void initListener() { }
    }

    public static class NoDefaultConstructor extends Fragment {
        /**
         * No no-arg constructor, so both newInstance methods return null for it.
         */
        public NoDefaultConstructor(int x) { }
    }

    public static class Visible extends OnVisibleComponent {
        final List<String> seen = new ArrayList<>();
        /**
         * onFirstVisible is called once, before the first onVisibleChange(true), as the expected
         * order in the last test shows.
         */
        @Override protected void onVisibleChange(boolean visible) { seen.add("visible:" + visible); }
        @Override protected void onFirstVisible() { seen.add("first"); }
    }

    /**
     * A fully set-up activity, so a committed fragment runs its whole lifecycle up to resumed.
     */
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

    private void add(Fragment f) {
        // commitNow runs the transaction at once, so the hooks have run when add returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    }

    @Test
    public void addedComponentRunsHooksInOrderWithItsArgument() {
        Comp c = WrapperComponent.newInstance(Comp.class, "item-1");
        add(c);

        Object text = c.getView().findViewById(R.id.text_mobile_live_personal_replay_no_data);
        // Order is argument, then view, then listener marker.
        assertEquals(Arrays.asList("item-1", text, "initListener"), c.calls);
        assertSame(activity, c.activity());
    }

    @Test
    public void newInstanceWithoutNoArgConstructorGivesNull() {
        assertNull(WrapperComponent.newInstance(NoDefaultConstructor.class, "x"));
        assertNull(WrapperPopupComponent.newInstance(NoDefaultConstructor.class));
    }

    @Test
    public void presenterBoundWithViewAndUnboundOnDestroy() {
        Comp c = WrapperComponent.newInstance(Comp.class);
        add(c);
        Recorder p = c.mTempPresenter;
        assertEquals(Arrays.asList("bind:true"), p.events);

        // The presenter is unbound while still attached ("unbind:true") and is detached only
        // afterwards.
        activity.getSupportFragmentManager().beginTransaction().remove(c).commitNow();
        assertEquals(Arrays.asList("bind:true", "unbind:true"), p.events);
        assertFalse(p.isAttached());
    }

    @Test
    public void popupAttachesPresenterAndDisposesOnDismiss() {
        Popup p = WrapperPopupComponent.newInstance(Popup.class);
        p.show(activity.getSupportFragmentManager(), "popup");
        shadowOf(Looper.getMainLooper()).idle();
        // The view found in the dialog has mContentView as its parent, so the layout inflated into
        // mContentView is what the dialog shows.
        assertSame(p.mContentView, p.getDialog().findViewById(R.id.text_mobile_live_personal_replay_no_data).getParent());
        Recorder presenter = p.mBasePopupPresenter;
        Disposable d = Disposables.empty();
        p.addDisposable(d);

        p.dismiss();
        // The dismissal goes through the main looper before unbind and dispose have happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("bind:true", "unbind:true"), presenter.events);
        assertTrue(d.isDisposed());
    }

    @Test
    public void onVisibleComponentReportsFirstVisibilityOnceAndChanges() {
        Visible v = new Visible();
        List<Boolean> emitted = new ArrayList<>();
        // Subscribed before add, so the first emission is not missed.
        v.onFragmentVisibleChange().subscribe(emitted::add);
        add(v);
        assertTrue(v.isThisFragmentVisible());

        v.setUserVisibleHint(false);
        v.setUserVisibleHint(true);
        // "first" appears once only, while "visible" entries follow each change.
        assertEquals(Arrays.asList("first", "visible:true", "visible:false", "visible:true"), v.seen);
        // The observable emits only the changes, never a separate first-visible event.
        assertEquals(Arrays.asList(true, false, true), emitted);
    }
}
