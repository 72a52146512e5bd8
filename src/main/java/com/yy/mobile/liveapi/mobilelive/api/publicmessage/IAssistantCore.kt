/*
 * Declares the assistant contract for managing virtual barrage and auto-broadcast settings. It
 * exposes ApiCore for raw calls alongside higher-level methods that take plain ids, flags and text
 * and return Rx Flowables. Some methods emit full protocol responses, while others reduce the
 * outcome to a Boolean or Int, and barrage notifications are delivered through
 * registerNewNotifyListener.
 */
package com.yy.mobile.liveapi.mobilelive.api.publicmessage

import io.reactivex.Flowable

import yylive.virtual_barrage.nano.AutoDanmu.GetAllAutoBcTextRsp
import yylive.virtual_barrage.nano.AutoDanmu.NotifyBarrageMsgV2
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageIsIllegalRsp
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageManageReq
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageManageRsp
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageSelfSeenRsp
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageSwitchRsp
import yylive.virtual_barrage.nano.AutoDanmu.QueryAutoBcSettingRsp
import yylive.virtual_barrage.nano.AutoDanmu.VirtualBarrageItem

interface IAssistantCore{

    /**
     * ApiCore is exposed so callers can send a request that the higher-level methods do not cover,
     * still receiving results on the main thread.
     */
    val api : ApiCore

    fun query(type : Int): Flowable<PVirtualBarrageManageRsp>

    fun queryIllegal(sid: Long, subId: Long): Flowable<PVirtualBarrageIsIllegalRsp>

    /**
     * Most auto-broadcast methods from here on are scoped by sid and subId and return a Boolean
     * instead of the server response.
     */
    fun updateBscSwitch(enable : Boolean, sid: Long, subId: Long): Flowable<Boolean>

    fun updateBscItem(configId : Long, sid: Long, subId: Long, content : String): Flowable<Boolean>

    fun addBscItem(sid: Long, subId: Long, content : String) : Flowable<Boolean>

    fun queryBscTextConfig(sid: Long, subId: Long) : Flowable<GetAllAutoBcTextRsp>

    fun queryBscConfigInfo(sid: Long, subId: Long) : Flowable<QueryAutoBcSettingRsp>

    fun switchFoSelf(enable: Boolean, barrageType: Int): Flowable<PVirtualBarrageSelfSeenRsp>

    fun switchForMaster(enable: Boolean, barrageType: Int): Flowable<PVirtualBarrageSwitchRsp>

    fun add(itemConfig: VirtualBarrageItem, barrageType : Int): Flowable<Int>

    fun delect(id: Int): Flowable<Boolean>


    fun update(request: PVirtualBarrageManageReq): Flowable<Boolean>

    /**
     * There are two update overloads: one takes a complete manage request and emits a Boolean, and
     * the other takes an item and a type and emits an Int.
     */
    fun update(itemConfig: VirtualBarrageItem, type : Int): Flowable<Int>

    fun reset()

    val notifyBarrageMsgV2: NotifyBarrageMsgV2?

    fun initRegister()

    fun registerNewNotifyListener() : Flowable<NotifyBarrageMsgV2>

    fun deleteBscItem(sid: Long, subId: Long, id: Long): Flowable<Boolean>
    fun updateBscMode(mode: String, sid: Long, subId: Long) : Flowable<Boolean>
    fun updateInterval(interval: Int, sid: Long, subId: Long) : Flowable<Boolean>
    fun updateEffectDuration(duration: Int, sid: Long, subId: Long) : Flowable<Boolean>
}
