package com.yy.mobile.ui.basicchanneltemplate.component;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.yy.android.sniper.api.event.EventCompat;

/**
 * A popup component of the live room: a DialogFragment whose bus events are bound from onCreate
 * to onDestroy.
 */
public class BasePopupComponent extends DialogFragment implements IComponent, EventCompat {

    public BasePopupComponent() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onEventBind();
    }

    @Override
    public void onDestroy() {
        onEventUnBind();
        super.onDestroy();
    }

    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }

    /**
     * The fragment that hosts this popup's content (its child fragments go into its child
     * fragment manager).
     */
    public Fragment getContent() {
        return this;
    }

    /**
     * Closes the popup.
     */
    public void hide() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
