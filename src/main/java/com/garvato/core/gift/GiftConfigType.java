package com.garvato.core.gift;

/**
 * Kinds of gift configuration.
 */
public enum GiftConfigType {
    PaidGift,
    FreeGift
}
