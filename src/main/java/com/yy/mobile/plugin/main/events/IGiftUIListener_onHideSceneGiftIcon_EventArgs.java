/*
 * Empty event class with no fields, so an instance carries no data beyond its type.
 */
package com.yy.mobile.plugin.main.events;

public final class IGiftUIListener_onHideSceneGiftIcon_EventArgs {}
