/*
 * Adds extend-map keys for paid gift broadcasts and declares no fields or methods of its own. The
 * keys cover prepaid and big-gift flags, act and medal data, noble and sex info, the sender guid,
 * knight and treasure levels, and a global-gift flag.
 */
package com.yy.mobile.liveapi.gift;

/**
 * 付费礼物广播
 */
//FIXME 命名不够通用
public class PaidGiftBroadcast extends ExternalGiftBroadcast {

  public static final String IS_PREPAID = "isprepaid";

  /**
   * ACT_ID, HEAD_URL, MEDAL_URL and MEDAL_ID use the same strings as ChannelRevenueConstant, so
   * entries written with either set of constants land on the same key.
   */
  public static final String ACT_ID = "actId";
  public static final String HEAD_URL = "headUrl";
  public static final String MEDAL_URL = "medalUrl";
  public static final String COMMON_MEDALS_JSON_KEY = "common_medals_json_key";

  public static final String MEDAL_ID = "medalId";
  public static final String NOBLE_KEY = "noble";
  public static final String IMAGE_URI = "imageUri";//贵族属性的图标key
  public static final String SEX = "sex";
  public static final String ACTNOBLETYPE_KEY = "actNobleType";

  public static final String SEND_GIFT_FROM_GUID = "send_gift_from_guid";

  public static final String IS_BIGGIFT = "isbiggift";

  public static final String KNIGHT_LEVEL = "knightLevel";
  public static final String TREASURE_FANS_LEVEL = "treasureFansLevel";
  public static final String TREASURE_GROUP_MEDAL_NAME = "treasureGroupMedalName";
  public static final String TREASURE_GROUP_MEDAL_TYPE = "treasureGroupMedalType";

  /**
   * 是否是全服礼物.
   */
  public static final String IS_GLOBAL_GIFT = "isGlobalGift";

}
