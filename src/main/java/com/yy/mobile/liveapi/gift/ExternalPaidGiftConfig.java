/*
 * Paid gift configuration whose type is fixed to GiftConfigType.PaidGift through the superclass
 * constructor; price is a nullable Integer.
 */
package com.yy.mobile.liveapi.gift;

import com.garvato.core.gift.GiftConfigType;

/**
 * 收费礼物
 */
public class ExternalPaidGiftConfig extends ExternalGiftConfig {

  public ExternalPaidGiftConfig() {
    super(GiftConfigType.PaidGift);
  }

  public Integer price;

  public boolean isBig = false;

  public boolean isLuckyBag;

  public boolean isFastSend;

}
