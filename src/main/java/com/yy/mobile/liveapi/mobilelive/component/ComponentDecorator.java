/*
 * A base lifecycle companion for a Component: it mirrors the component's lifecycle callbacks,
 * keeps the hosting Activity from onAttach to onDetach and the root view from onCreateView, and
 * ties event binding to creation and destruction. Subclasses override the empty hooks, and
 * onEventBind runs in onCreate while onEventUnBind runs in onDestroy.
 */
package com.yy.mobile.liveapi.mobilelive.component;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.util.log.MLog;

import java.util.Map;

/**
 * 组件装饰器，伴随Component的生命周期回调
 */

public class ComponentDecorator implements ComponentLifeCycle, EventCompat {

    private static final String TAG = "ComponentDecorator";

    /**
     * The component this decorator follows, fixed at construction and never reassigned here.
     */
    protected Component originComponent;

    protected Activity mActivity;

    protected View mRootView;

    public ComponentDecorator(Component origin) {
        originComponent = origin;
    }

    public void onEventBind() {
    }

    public void onEventUnBind() {
    }

    public void setViewFieldMap(Map<String, View> viewFieldMap) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onAttach(Activity activity) {

        MLog.info(TAG, "onAttach: %s", activity);

        mActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Binding here and unbinding in onDestroy pairs event subscriptions with the
        // create/destroy span; a subclass that overrides onCreate without calling super leaves its
        // hooks unbound.
        onEventBind();
    }

    @Override
    public void onCreateView(View view) {

        // Kept for subclasses; null until onCreateView runs and not cleared in onDestroyView.
        mRootView = view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onDestroy() {
        onEventUnBind();
    }

    @Override
    public void onDetach() {

        MLog.info(TAG, "onDetach: ");

        // Cleared so the decorator holds no Activity reference once its component detaches;
        // mActivity is null before onAttach and after this call.
        mActivity = null;
    }
}
