/*
 * Combo gift whose protocol form comes from passing its ComboFloatEffectsBroadcast to the
 * registered GiftBroadcastTranslateApi.
 */
package com.yy.mobile.liveapi.gift;

import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.garvato.core.ent.protos.IEntProtocol;

/**
 * 连击礼物发送
 */
public class ExternalComboGift extends ExternalGift {

  /**
   * 临时扩展字段 key
   * 转换成CM_INFO2，传给经典版
   * 经典版需要强制显示小连击 只适用于大首列使用连接状态图标发送的状态
   */
  public static final String EXTEND_TAG_FORCE_SMALL_COMBO = "EXTEND_TAG_FORCE_SMALL_COMBO";

  /**
   * 连击广播 jce ComboFloatEffectsBroadcast
   */
  public ComboFloatEffectsBroadcast comboFloatEffectsBroadcast;

  @Override
  public IEntProtocol toEntProtocol() {
    GiftBroadcastTranslateApi translateApi = CoreApiManager.getInstance().getApi(GiftBroadcastTranslateApi.class);
    // When no translate API is registered, toEntProtocol returns null, so its callers must handle
    // null.
    if (null != translateApi) {
      return translateApi.translateCombo(comboFloatEffectsBroadcast);
    }
    return null;
  }
}
