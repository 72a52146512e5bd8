/*
 * Event that shows the gift panel, with a load-bag-first flag from the constructor and an optional
 * gift id, amount and act aId that stay 0 unless assigned.
 */
package com.yy.mobile.liveapi.gift;

/**
 * Description:通知显示礼物面板
 */
public class ShowGiftCompoentEventArgs {
    public ShowGiftCompoentEventArgs(boolean loadBagFirst){
        this.loadBagFirst = loadBagFirst;
    }
    public boolean loadBagFirst;
    public int selectGiftId;//增加选中礼物的ID
    public int selectGiftAmount;//增加选中礼物的数量
    public long aId;//活动礼物的aId
}
