// Stand-in for the sniper event-binding library: the base of the generated $$EventBinder
// classes. A subclass's bindEvent sets target and invoke and adds its bus subscriptions, each
// feeding mProjectConsumer, which hands every event to projectEventConsume. unBindEvent disposes
// the subscriptions and clears invoke, so a later bindEvent binds again.
package com.yy.android.sniper.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class EventProxy<T> implements EventBinder<T> {

    protected final AtomicBoolean invoke = new AtomicBoolean(false);

    protected T target;

    protected final List<Disposable> mSniperDisposableList = new ArrayList<>();

    protected final Consumer<Object> mProjectConsumer = new Consumer<Object>() {
        @Override
        public void accept(Object event) {
            projectEventConsume(event);
        }
    };

    public abstract void projectEventConsume(Object event);

    @Override
    public void unBindEvent() {
        invoke.set(false);
        for (Disposable d : mSniperDisposableList) {
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
        mSniperDisposableList.clear();
        target = null;
    }
}
