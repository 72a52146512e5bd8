package com.yy.mobile.liveapi.pk;

import com.garvato.core.IBaseCore;
import com.garvato.core.gift.PkScenenConfig;

import java.util.Map;

/**
 * pk 场景礼物
 */
public interface IPkScenenGiftCore extends IBaseCore {
     /**
      * 请求显示pk fts
      * @param ltopcid 左边主播顶级频道号
      * @param rtopcid 右边主播顶级频道号
      * @param userCount 在线人数
     */
    void  reqPCrossPKArGiftInfo(long ltopcid,long rtopcid,long userCount);

    /**
     * Overload that sends an extendInfo map in place of the online user count; the left and right
     * top channel ids keep the same order as the other overload.
     */
    void  reqPCrossPKArGiftInfo(long ltopcid,long rtopcid,Map<String,String> extendInfo);

    /**
     * 请求绑定场景
     * @param ltopcid 左边主播顶级频道号
     * @param rtopcid 右边主播顶级频道号
     * @param scenenCode 场景代码
     */
    String reqArState(long ltopcid,long rtopcid,long scenenCode);

    /**
     * 场景效果配置的数据
     */
    PkScenenConfig getPkScenenConfig();

    /**
     * 缓存的皇冠效果配置
     */
    PkCrownInfo getPkCrownInfo();

    /**
     * 是否需要显示皇冠
     */
    void setIsShowPkCrown(boolean show);

    /**
     * PK结束后，缓存了桥榜请求的返回数据
     */
    PkLoserGiftInfo getPkLoserGiftInfo();

    /**
     * 送皇冠礼物
     */
    void sendCrownGift(int num, long giftId, int efContent, int toUid);

    /**
     * 是否是初始化状态
     * @return true 未开始PK或者PK结束且输赢请求接口还未返回
     */
    boolean isInitialState();

    /**
     * 清除缓存的礼物信息
     */
    void clearPkArgift();
}
