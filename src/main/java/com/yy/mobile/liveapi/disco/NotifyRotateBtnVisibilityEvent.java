/*
 * Event type with no fields; receiving it is the whole signal, and it carries no visibility value.
 */
package com.yy.mobile.liveapi.disco;

public class NotifyRotateBtnVisibilityEvent {
}
