/*
 * Declares the turntable feature's core: queries for drawing, props, recent winners and the gift
 * list, registration and removal of JavaScript command callbacks, and turntable entry and chest
 * requests. The annotation names the plugin and the implementation class bound to this interface.
 */
package com.yy.mobile.ui.turntable;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.Map;

@ImplementationInfo(pluginName = "entlive", implClassName = "IChannelTurntableCoreImpl")
public interface IChannelTurntableCore {

    /**
     * 抽奖
     */
    void queryLottery();

    /**
     * 查询道具
     */
    void queryTools();

    /**
     * 查询最近中奖的用户&区域广播
     */
    void queryWinBroadCase();

    /**
     * 查询礼物列表
     */
    void queryGiftList();

    void registerJSCommand(String jscmd, IApiModule.IJSCallback callback);

    void registerJSBroadCastCommand(String jscmd, IApiModule.IJSCallback callback);

    void unRegisterJSBroadCastCommand(String jscmd);

    void destoryJSCallBack();

    void setFastTimes(int times, long uid, int type);

    void queryCommonTurnTable(String url, int timeUid, long currentUid, Map<String, String> extInfo);

    void queryTurnTableEnterInfo();

    void queryTurnTableGrabChest(String token, String price);

}
