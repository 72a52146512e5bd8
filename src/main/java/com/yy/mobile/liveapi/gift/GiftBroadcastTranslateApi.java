package com.yy.mobile.liveapi.gift;

import com.garvato.core.ent.protos.IEntProtocol;
import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

/**
 * The app's translator of gift broadcasts into ent messages; registered in CoreApiManager.
 */
public abstract class GiftBroadcastTranslateApi extends BaseApi {
    public abstract IEntProtocol translateCombo(ComboFloatEffectsBroadcast broadcast);
}
