/*
 * Mutable broadcast payload for a sent gift. It holds sender and receiver ids and names, the gift
 * type and count, and a string map of extras keyed by the constants declared here. Names start as
 * empty strings and extend starts as an empty HashMap, so none of them is null at construction.
 * Ids, type and count start at 0.
 */
package com.yy.mobile.liveapi.gift;

import java.util.HashMap;
import java.util.Map;

/**
 * 当before send gift 广播时,通知核心封装广播的对象.
 */
public class ExternalGiftBroadcast {

  public static final String KEY_SLOGAN_PREFIX = "slogan_prefix";
  public static final String KEY_SLOGAN_SUFFIX = "slogan_suffix";
  /**
   * Some stored key texts differ from their constant names (to_name_subfix here, KEY_DISPLAY_TYPE
   * for KEY_UNDISPLAY_TYPE), so readers and writers should use the constants rather than retype
   * the text.
   */
  public static final String KEY_TO_NAME_SUFFIX = "to_name_subfix";
  public static final String KEY_GIFT_ICON_SUFFIX = "gift_icon_subfix";
  public static final String KEY_ARENA_GIFT_TYPE = "arenapk_support";
  /**
   * 根据流推断跟广播to_name的差异性, 此处提供2种可读取的文案
   */
  public static final String KEY_STREAM_TO_NAME = "KEY_STREAM_TO_NAME"; //流推断出来可订阅的文案
  public static final String KEY_STREAM_TO_NAME_PREFIX = "KEY_STREAM_TO_NAME_PREFIX";
  public static final String KEY_STREAM_TO_NAME_SUFFIX = "KEY_STREAM_TO_NAME_SUFFIX";
  /**
   * 粉丝昵称和房主昵称颜色
   */
  public static final String KEY_FROM_NAME_COLOR = "KEY_FROM_NAME_COLOR";
  public static final String KEY_TO_NAME_COLOR = "KEY_TO_NAME_COLOR";

  public static final String KEY_SEND_GIFTMSG = "KEY_SEND_GIFTMSG";
  public static final String KEY_UNDISPLAY_TYPE = "KEY_DISPLAY_TYPE";

  /**
   * 里新的tag 替换 client_show_style_tag
   */
  public static final String KEY_GIFT_TEMPLATE_TYPE = "gift_template_type";


  /**
   * Values stored under this key are the numeric strings below: "1", "6" or "7".
   */
  public static final String KEY_CLIENT_SHOW_STYLE_TAG = "client_show_style_tag";
  public static final String KEY_CLIENT_SHOW_STYLE_TAG_ONE = "1"; //552展示样式
  public static final String KEY_CLIENT_SHOW_STYLE_FIGHT_OTHER = "7"; //对人礼物混战礼物样式
  public static final String KEY_CLIENT_SHOW_STYLE_FIGHT_SELF = "6"; //对自己礼物混战礼物样式

  /**
   * 礼物发送人id
   */
  public long fromId;

  /**
   * 礼物发送人昵称
   */
  public String fromName = "";

  /**
   * 礼物接收人id
   */
  public long toId;

  /**
   * 礼物接收人昵称
   */
  public String toName = "";

  /**
   * 礼物id
   */
  public int type;

  /**
   * 礼物数量.
   */
  public int num;

  /**
   * Starts empty and non-null; keys come from the constants above and from those added by
   * PaidGiftBroadcast.
   */
  public Map<String, String> extend = new HashMap<>();
}
