package com.yy.mobile;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus over a PublishSubject: post hands an event to every observer registered for its
 * class (or a supertype of it), synchronously on the posting thread.
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> register(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * The flag of the app's bus is accepted for the callers' shape; delivery is the same either
     * way (synchronous, on the posting thread).
     */
    public <T> Observable<T> register(Class<T> eventType, boolean flag) {
        return register(eventType);
    }
}
