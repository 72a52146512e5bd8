/*
 * An empty class with no members, so an instance carries nothing beyond its type.
 */
package com.duowan.mobile.entlive.events;

public final class IGiftClient_onGiftConfigGet_MobileLive_EventArgs {}
