/*
 * Mirrors the Fragment lifecycle plus configuration changes, so a component can forward each
 * callback with its original arguments.
 */
package com.yy.mobile.liveapi.mobilelive.component;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

/**
 * The lifecycle callbacks a component passes on to its decorator.
 */
public interface ComponentLifeCycle {

    void onConfigurationChanged(Configuration newConfig);

    void onAttach(Activity activity);

    void onCreate(Bundle savedInstanceState);

    /**
     * Receives the view that was already created rather than returning one, so the decorator
     * observes the view but never creates it.
     */
    void onCreateView(View view);

    void onViewCreated(View view, Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroyView();

    void onDestroy();

    void onDetach();
}
