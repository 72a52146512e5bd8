package com.duowan.mobile.livebasebiz.plugincenter;

/** Told the outcome of a plugin load. */
public interface LoadPluginListener {
    /** The outcome of a plugin load. */
    class Result {
    }
}
