package com.duowan.mobile.livebasebiz.plugincenter.data;

/** Layout parameters of a view a plugin adds. */
public class PluginViewParams {
}
