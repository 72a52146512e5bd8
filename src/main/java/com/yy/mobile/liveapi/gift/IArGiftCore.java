/*
 * Core interface for AR gifts: a request that locks a gift for a number of seconds through the AR
 * protocol, and a getter for the VR props sticker list.
 */
package com.yy.mobile.liveapi.gift;

import com.yy.mobile.liveapi.gift.entity.GiftStickerItem;
import com.garvato.core.IBaseCore;

import java.util.List;

public interface IArGiftCore extends IBaseCore {

    /**
     * 使用ar礼物接口协议锁定礼物
     * @param giftId
     * @param seconds
     */
    public void queryArGiftLockStatus(long giftId, int seconds);


    public List<GiftStickerItem> getVrPropsList() ;
}
