package com.garvato.core.resources;

/**
 * Handle of one resource request; cancel() stops its callbacks.
 */
public class Feature {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
