package com.duowan.mobile.livebasebiz.plugincenter.data;

/** One plugin of the plugin center. */
public class SinglePluginInfo {

    /** Whether and how a plugin can be played. */
    public static class PlayableInfo {
    }
}
