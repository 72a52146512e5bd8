package com.duowan.mobile.livebasebiz.plugincenter.data;

/** An extra plugin added to the plugin center. */
public class ExSinglePluginInfo {
}
