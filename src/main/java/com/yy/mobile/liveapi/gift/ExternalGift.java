package com.yy.mobile.liveapi.gift;

import com.garvato.core.ent.protos.IEntProtocol;

/**
 * A gift sent through the integrator (see IGiftServiceApi.onSendGifts); subclasses turn it into
 * the ent message the core broadcasts.
 */
public class ExternalGift {

    /**
     * The ent message for this gift; null when it has none.
     */
    public IEntProtocol toEntProtocol() {
        return null;
    }
}
