package com.yy.mobile.liveapi.gift;

/**
 * The combo broadcast (jce ComboFloatEffectsBroadcast) carried by ExternalComboGift.
 */
public class ComboFloatEffectsBroadcast {
}
