package com.yy.mobile.ui.basicchanneltemplate.component;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yy.android.sniper.api.event.EventCompat;

/**
 * A component of the live room: an androidx Fragment whose bus events are bound from onCreate to
 * onDestroy.
 *
 * @param <P> presenter type
 * @param <V> view type
 */
public class Component<P, V> extends Fragment implements IComponent, EventCompat {

    public Component() {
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
}
