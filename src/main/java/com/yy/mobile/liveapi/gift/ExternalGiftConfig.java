package com.yy.mobile.liveapi.gift;

import com.garvato.core.gift.GiftConfigType;

/**
 * A gift configuration registered by the integrator, of one GiftConfigType.
 */
public class ExternalGiftConfig {

    public final GiftConfigType type;

    public ExternalGiftConfig(GiftConfigType type) {
        this.type = type;
    }
}
