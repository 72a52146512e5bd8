package com.yy.mobile.model;

/** Handles the actions of one class for YYStore. */
public interface Processor<A, R> {
    Class<A> getActionClass();

    R process(A action);
}
