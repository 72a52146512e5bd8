/*
 * Declares the heat-activity core: nullable Flowable streams for four kinds of barrage push and
 * their violation notices, setter and getter pairs for several AutoDanmu response objects,
 * hot-list and anchor heat requests, a jump URL and a String-to-Long map. Every stream and every
 * stored response getter is nullable, so callers must null-check before subscribing or reading.
 * getFilterCache is the only member declared non-null.
 */
package com.garvato.core.heatact

import com.yy.ent.mobile.hotlist.common.pb.nano.AnchorHotvalue
import com.yy.ent.mobile.hotlist.common.pb.nano.HotListShow
import io.reactivex.Flowable
import yylive.virtual_barrage.nano.AutoDanmu

interface IHeatActCore {
    /**
     * The nullable return means callers need a null-safe call before subscribing.
     */
    fun registerAssistListener(): Flowable<AutoDanmu.NotifyBarrageMsg>?// 辅助功能弹幕推送回调
    fun registerBscListener(): Flowable<AutoDanmu.AutoBcTextNotify>?// 禁言弹幕推送回调
    fun registerBscIllegalListener(): Flowable<AutoDanmu.AutoBcTextNotifyIllegalMsg>?// 禁言弹幕推送违规通知回调
    fun registerSettingIllegalListener(): Flowable<AutoDanmu.NotifyBarrageIllegalMsg>?// 辅助功能弹幕推送违规通知回调
    fun updateSettingData(data: AutoDanmu.PVirtualBarrageManageRsp?)// 更新辅助功能信息
    /**
     * Returns the same type that updateSettingData accepts.
     */
    fun getSettingData(): AutoDanmu.PVirtualBarrageManageRsp?
    fun updateBscTextConfigData(data: AutoDanmu.GetAllAutoBcTextRsp?)
    fun getBscTextConfigData(): AutoDanmu.GetAllAutoBcTextRsp?
    fun getAutoMicSettingData(): AutoDanmu.PAutoMicOrderManageRsp?
    fun updateAutoMicSettingData(data: AutoDanmu.PAutoMicOrderManageRsp?)
    /**
     * Follows the same setter and getter pattern as the text config above, but with
     * QueryAutoBcSettingRsp instead of GetAllAutoBcTextRsp.
     */
    fun updateBscSettingData(data: AutoDanmu.QueryAutoBcSettingRsp?)
    fun getBscSettingData(): AutoDanmu.QueryAutoBcSettingRsp?
    /**
     * 请求直播间热度榜开播信息
     */
    fun heatListShowReq(isMobileLive: Boolean): Flowable<HotListShow.HotListShowResp>?
    /**
     * 订阅主播热度变化
     */
    fun registerAnchorHeatvalueChangeNotice(): Flowable<AnchorHotvalue.AnchorHotvalueChangeNotice>?
    /**
     * 请求用户待热度信息
     */
    fun anchorHeatvalueReq(uid: Long): Flowable<AnchorHotvalue.AnchorHotvalueResp>?
    /**
     * 跳转热度玩法url
     *
     * @return url
     */
    fun getHeatActUrl(): String?
    fun getFilterCache(): MutableMap<String, Long>
}
