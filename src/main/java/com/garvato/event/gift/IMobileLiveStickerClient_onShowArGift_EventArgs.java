/*
 * Event payload that carries a single ArEntity, fixed at construction, for showing an AR gift.
 */
package com.garvato.event.gift;

public final class IMobileLiveStickerClient_onShowArGift_EventArgs {
    public final ArEntity mEntity;

    public IMobileLiveStickerClient_onShowArGift_EventArgs(final ArEntity entity) {
        mEntity = entity;
    }
}
