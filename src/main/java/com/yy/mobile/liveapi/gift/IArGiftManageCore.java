package com.yy.mobile.liveapi.gift;

import com.garvato.core.IBaseCore;
import com.garvato.event.gift.ArEntity;

/**
 * 与ar礼物相关的管理类
 */
public interface IArGiftManageCore extends IBaseCore {

    /**
     * 开启贴纸（city/持有者平台）
     * @param type
     * @param value
     * @param function
     */
    public void openFaceStickerWithInfo(int type, final int value, String function);

    /**
     * 播放模型
     * @param arEntity 模型
     */
    public void showArGift(ArEntity arEntity);

    /**
     * 删除模型数据
     */
    public void ondispose();

    /**
     * 增加礼物通知,待广播下来后播放
     */
    public void arNotify();
}
