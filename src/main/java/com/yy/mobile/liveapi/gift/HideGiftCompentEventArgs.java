package com.yy.mobile.liveapi.gift;

/**
 * Description:通知隐藏礼物面板
 */
public class HideGiftCompentEventArgs {
}
