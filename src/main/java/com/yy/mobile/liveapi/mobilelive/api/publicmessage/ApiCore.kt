/*
 * Wraps each virtual-barrage and auto-broadcast protocol call as an Rx Flowable. Every method
 * casts its request to IEntProtocol, passes it with the matching response class to sendEntRequest,
 * which is inherited from AbstractBaseCore, and moves downstream delivery to the Android main
 * thread with observeOn. The class holds no state of its own, so calls need no particular order.
 * The methods differ only in the request and response types they pair.
 */
package com.yy.mobile.liveapi.mobilelive.api.publicmessage

import com.garvato.core.AbstractBaseCore
import com.garvato.core.ent.protos.IEntProtocol

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

import yylive.virtual_barrage.nano.AutoDanmu.AddAutoBcTextReq
import yylive.virtual_barrage.nano.AutoDanmu.AddAutoBcTextRsp
import yylive.virtual_barrage.nano.AutoDanmu.CloseAutoBcReq
import yylive.virtual_barrage.nano.AutoDanmu.CloseAutoBcRsp
import yylive.virtual_barrage.nano.AutoDanmu.DeleteAutoBcTextReq
import yylive.virtual_barrage.nano.AutoDanmu.DeleteAutoBcTextRsp
import yylive.virtual_barrage.nano.AutoDanmu.GetAllAutoBcTextReq
import yylive.virtual_barrage.nano.AutoDanmu.GetAllAutoBcTextRsp
import yylive.virtual_barrage.nano.AutoDanmu.ModifyAutoBcExpireTimeReq
import yylive.virtual_barrage.nano.AutoDanmu.ModifyAutoBcExpireTimeRsp
import yylive.virtual_barrage.nano.AutoDanmu.ModifyAutoBcIntervalReq
import yylive.virtual_barrage.nano.AutoDanmu.ModifyAutoBcIntervalRsp
import yylive.virtual_barrage.nano.AutoDanmu.ModifyAutoBcMethodReq
import yylive.virtual_barrage.nano.AutoDanmu.ModifyAutoBcMethodRsp
import yylive.virtual_barrage.nano.AutoDanmu.ModifyAutoBcTextReq
import yylive.virtual_barrage.nano.AutoDanmu.ModifyAutoBcTextRsp
import yylive.virtual_barrage.nano.AutoDanmu.OpenAutoBcReq
import yylive.virtual_barrage.nano.AutoDanmu.OpenAutoBcRsp
import yylive.virtual_barrage.nano.AutoDanmu.PAutoMicOrderManageReq
import yylive.virtual_barrage.nano.AutoDanmu.PAutoMicOrderManageRsp
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageIsIllegalReq
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageIsIllegalRsp
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageManageReq
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageManageRsp
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageSelfSeenReq
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageSelfSeenRsp
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageSwitchReq
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageSwitchRsp
import yylive.virtual_barrage.nano.AutoDanmu.QueryAutoBcSettingReq
import yylive.virtual_barrage.nano.AutoDanmu.QueryAutoBcSettingRsp

/**
 * The response class that is passed in decides which type the returned Flowable emits, so each
 * request type must be paired with its own response class. A request that does not implement
 * IEntProtocol fails the cast with a ClassCastException before anything is sent.
 */
class ApiCore : AbstractBaseCore() {

    /**
     * Kotlin picks between the two request overloads at compile time by argument type; this one
     * pairs an illegal-check request with PVirtualBarrageIsIllegalRsp.
     */
    fun request(request: PVirtualBarrageIsIllegalReq): Flowable<PVirtualBarrageIsIllegalRsp> =
            sendEntRequest(PVirtualBarrageIsIllegalRsp::class.java, request as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * This is the same path for a manage request; observeOn only changes where subscribers receive
     * items, not where sendEntRequest does its work.
     */
    fun request(request: PVirtualBarrageManageReq): Flowable<PVirtualBarrageManageRsp> =
            sendEntRequest(PVirtualBarrageManageRsp::class.java, request as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    fun switchForMaster(request: PVirtualBarrageSwitchReq): Flowable<PVirtualBarrageSwitchRsp> =
            sendEntRequest(PVirtualBarrageSwitchRsp::class.java, request as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * This sends the same PAutoMicOrderManageReq and expects the same response type as
     * queryMicConfig, so both methods make identical calls for an identical request.
     */
    fun switchAutoMic(request: PAutoMicOrderManageReq): Flowable<PAutoMicOrderManageRsp> =
            sendEntRequest(PAutoMicOrderManageRsp::class.java, request as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())


    /**
     * This pairs the self-seen request with its response; like the others, it emits on the main
     * thread, so subscribers can update views directly.
     */
    fun switchForSelf(request: PVirtualBarrageSelfSeenReq): Flowable<PVirtualBarrageSelfSeenRsp> =
            sendEntRequest(PVirtualBarrageSelfSeenRsp::class.java, request as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    // query
    fun queryBscConfigInfo(req: QueryAutoBcSettingReq): Flowable<QueryAutoBcSettingRsp> =
            sendEntRequest(QueryAutoBcSettingRsp::class.java, req as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * This fetches the full auto-broadcast text list, whereas queryBscConfigInfo above fetches the
     * setting record.
     */
    fun queryBscTextConfig(req: GetAllAutoBcTextReq): Flowable<GetAllAutoBcTextRsp> =
            sendEntRequest(GetAllAutoBcTextRsp::class.java, req as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    //switch
    fun updateBscSwitch(req: OpenAutoBcReq): Flowable<OpenAutoBcRsp> =
            sendEntRequest(OpenAutoBcRsp::class.java, req as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * This overload shares its name with the open call, so passing OpenAutoBcReq or CloseAutoBcReq
     * is what decides whether auto-broadcast is opened or closed.
     */
    fun updateBscSwitch(req: CloseAutoBcReq): Flowable<CloseAutoBcRsp> =
            sendEntRequest(CloseAutoBcRsp::class.java, req as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    // interval
    fun updateBscInterval(req: ModifyAutoBcIntervalReq): Flowable<ModifyAutoBcIntervalRsp> =
            sendEntRequest(ModifyAutoBcIntervalRsp::class.java, req as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    //expire time
    fun updateBscExpireTime(req: ModifyAutoBcExpireTimeReq): Flowable<ModifyAutoBcExpireTimeRsp> =
            sendEntRequest(ModifyAutoBcExpireTimeRsp::class.java, req as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    // automic manage
    fun queryMicConfig(req: PAutoMicOrderManageReq): Flowable<PAutoMicOrderManageRsp> =
            sendEntRequest(PAutoMicOrderManageRsp::class.java, req as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    //mode
    fun updateBscMode(req: ModifyAutoBcMethodReq): Flowable<ModifyAutoBcMethodRsp> =
            sendEntRequest(ModifyAutoBcMethodRsp::class.java, req as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())


    /**
     * This adds a single auto-broadcast text entry, and the two methods below delete or modify
     * one; each uses its own request and response pair.
     */
    fun addBscItem(req: AddAutoBcTextReq): Flowable<AddAutoBcTextRsp> =
            sendEntRequest(AddAutoBcTextRsp::class.java, req as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    fun deleteBscItem(req: DeleteAutoBcTextReq): Flowable<DeleteAutoBcTextRsp> =
            sendEntRequest(DeleteAutoBcTextRsp::class.java, req as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())

    fun updateBscItem(req: ModifyAutoBcTextReq): Flowable<ModifyAutoBcTextRsp> =
            sendEntRequest(ModifyAutoBcTextRsp::class.java, req as IEntProtocol)
                    .observeOn(AndroidSchedulers.mainThread())
}
