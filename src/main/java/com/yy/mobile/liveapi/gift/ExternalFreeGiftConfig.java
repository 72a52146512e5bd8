/*
 * A gift configuration whose type is fixed to GiftConfigType.FreeGift when it is built.
 */
package com.yy.mobile.liveapi.gift;

import com.garvato.core.gift.GiftConfigType;

/**
 * A free gift configuration.
 */
public class ExternalFreeGiftConfig extends ExternalGiftConfig {

    public ExternalFreeGiftConfig() {
        super(GiftConfigType.FreeGift);
    }
}
