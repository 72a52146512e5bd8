package com.duowan.mobile.livebasebiz.utils;

/**
 * Base of the app's view controllers (returned by GetComponentApi).
 */
public abstract class AbstractViewController {
}
