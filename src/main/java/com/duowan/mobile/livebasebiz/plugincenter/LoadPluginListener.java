package com.duowan.mobile.livebasebiz.plugincenter;

/** Told the outcome of a plugin load. */
public interface LoadPluginListener {
    void onResult(Result result);

    /** The outcome of a plugin load. */
    class Result {
    }
}
