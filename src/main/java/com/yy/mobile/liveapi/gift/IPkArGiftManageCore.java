/*
 * Core interface for AR effects in PK scenes. newInstance supplies the scene config,
 * showArEffectInit starts with a topic, sid and loser gift info, and onLoserEFNotify updates that
 * info. clearAllArGift drops all AR gift data.
 */
package com.yy.mobile.liveapi.gift;

import com.yy.mobile.liveapi.pk.PkLoserGiftInfo;
import com.garvato.core.IBaseCore;
import com.garvato.core.gift.PkScenenConfig;

/**
 * 与ar礼物相关的管理类
 */
public interface IPkArGiftManageCore extends IBaseCore {

    public void newInstance(PkScenenConfig pkScenenConfig);

    /**
     * 刷新弹幕礼物数据
     * @param topic 主题
     */
    void showArEffectInit(String topic, int sid, PkLoserGiftInfo loserGifts);

    /**
     * 更新AR输者礼物通知
     * @param loserGiftInfos ar礼物
     */
    void onLoserEFNotify(PkLoserGiftInfo loserGiftInfos);

    /**
     * 清除弹幕礼物相关数据
     */
    void clearAllArGift();
}
