package com.yy.mobile.liveapi.gift;

/**
 * Filters combo-gift broadcasts (see IGiftServiceApi.setGiftComboFloatEffectsBcFilter).
 */
public interface IGiftComboBcFilter {
}
