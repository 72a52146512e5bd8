package com.yy.mobile.liveapi.gift;

import android.app.Activity;

import com.yy.mobile.liveapi.commonnotice.event.EarnigCommonRxEvent;
import com.yy.mobile.ylink.bridge.coreapi.BaseApi;
import com.garvato.core.gift.GiftConfigType;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Every method is abstract; this class only declares the gift service contract for integrators.
 */
public abstract class IGiftServiceApi extends BaseApi {

  /**
   * 提供接入方注册礼物配置列表.
   *
   * @param configs 接入方返回的礼物配置
   */
  public abstract void addGiftConfig(List<? extends ExternalGiftConfig> configs);

  /**
   * 接入方在礼物已经发送的时候通知给核心
   *
   * @param gift 发送的礼物列表.
   */
  public abstract void onSendGifts(List<? extends ExternalGift> gift);

  /**
   * 设置拦截发礼物事件.
   *
   * @param interceptor 拦截器
   */
  public abstract void setGiftInterceptor(IGiftInterceptor interceptor);

  /**
   * 设置付费礼物广播事件过滤器.
   *
   * @param filter 过滤器
   */
  public abstract void setGiftPaidBroadcastFilter(IGiftPaidBroadcastFilter filter);

  /**
   * 设置连击礼物广播事件过滤器.
   * 因为CM非免费礼物，数据固定数据，不再支持接入方自定义数据. 数据由 ComboFloatEffectsBroadcast 解析而来.
   *
   * @param filter 过滤器
   */
  public abstract void setGiftComboFloatEffectsBcFilter(IGiftComboBcFilter filter);

  /**
   * 接入方主动触发当前礼物列表页面免费礼物更新.
   */
  public abstract void updateFreeGifts();

  /**
   * 任意时机的免费礼物更新
   * @param  toUids 接受打赏的人ID
   */
  public abstract void  updateFreeGifts(Map<String, String> toUids);
  /**
   * 接入方主动触发发送免费礼物.
   *
   * @param giftID 礼物ID.
   * @param num    数量.
   */
  public abstract void sendFreeGift(int giftID, long uid, int num, Map<String, String> extend);

  /**
   * 查询打赏礼物 包含免费礼物和付费礼物
   *
   * @return 打赏礼物列表.
   */
  public abstract List<ExternalFreeGiftConfig> queryFreeGifts();

  /**
   * 恢复上次缓存的礼物列表
   */
  public abstract void restoreLastGiftConfigs();

  /**
   * 刷新免费礼物信息
   * @param list free gift info
   */
  public abstract void updateFreeGiftsInPanel(@Nullable List<ExternalFreeGiftConfig> list);

  /**
   * 注册直播模块组件代理.
   *
   * @param earnigCommonRxEvent 回调.
   * @param tags                需要监听广播的tag.
   */
  public abstract void registerLiveComponetProxy(EarnigCommonRxEvent earnigCommonRxEvent, List<Integer> tags);

  /**
   * 反注册直播模块组件代理.
   */
  public abstract void unregisterLiveComponetProxy();

  /**
   * 获取上架的礼物列表
   */
  public abstract List<ExternalPaidGiftConfig> getPutAwayGiftList();

  /**
   * 获取上架的礼物列表
   */
  public abstract List<ExternalPaidGiftConfig> getPutAwayGiftList(int needGiftId);

  public abstract boolean isMayBeHasFreeGift(int giftId);

  /**
   * 根据drawerId 获取 礼物配置中心 GiftInfo。
   * 将会返回 {@link ExternalPaidGiftConfig} ，{@link ExternalFreeGiftConfig}，{@link com.garvato.core.gift.XCommGiftConfig} 子类
   */
  public abstract List<ExternalGiftConfig> getGiftConfigsByType(GiftConfigType type);

  /**
   * 下载礼物配置
   */
  public abstract void queryGiftConfig();

  public abstract void queryGiftConfig(Map<String, String> map, int length);

  // 定义礼物icon状态，普通礼物， PK礼物，moviegift, yearceremony
  public enum GiftIconState {
    gift,
    pkgift,
    arenagiftred,
    arenagiftbule,
    moviegift,
    yearceremony;
  }

  /**
   * 设置主会场礼物互动标识状态(切换LOGO)
   */
  public abstract void changeGiftIconState(GiftIconState state);

  /**
   * 发送礼物，礼物结果通过{@link com.garvato.core.gift.SendGiftStatusCallBack} 返回
   *
   * @param giftId                 礼物Id
   * @param toUid                  接收人
   * @param count                  礼物数量
   * @param sendGiftFromPage,      0默认,1麦上弹框,2资料卡, 3短信广播， 4运营活动页
   */
  public abstract void sendGift(int giftId, long toUid, int count, int sendGiftFromPage, Map<String, String> extends_data);

  /**
   * 同步上一动发送的礼物
   *
   * @param extends_data 扩展数据
   *                     {@link XCommStatKey#floatEffectSend}
   *                     {@link XCommStatKey#clickTime}
   *                     {@link XCommStatKey#sendGiftSource}
   */
  public abstract void sendBaseLastGift(Map<String, String> extends_data);

  /**
   * 发送礼物，返回的willingCombo会频繁的切换{@link com.garvato.core.gift.SendGiftInfo}
   *
   * @param giftId          礼物Id
   * @param toUid           接收人
   * @param count           礼物数量
   * @param sendGiftFromPage,      0默认,1麦上弹框,2资料卡, 3短信广播， 4运营活动页s
   * @return Flowable<Boolean> 发送结果,暂时不准
   */
  public abstract Flowable<Boolean> sendGiftWithResult(int giftId, long toUid, int count, int sendGiftFromPage);

  /**
   * 礼物是否是AR礼物
   */
  public abstract boolean isArGift(int giftId);

  /**
   * Takes the hosting Activity; holding it past that Activity's life would keep it in memory.
   */
  public abstract void initGiftUIClientController(Activity mActivity);

  public abstract void hideGiftConfirmUI();

  public abstract void detroyGiftUIClientController();

}
