/*
 * Decides whether a personal info card must wait for a role lookup before showing, and runs that
 * lookup. checkUserType gates on the login user being mobile-live or the scene being
 * entertainment, then on PersonalInfoCardShowApi; when both pass it calls reqUserType and returns
 * true, so the caller leaves showing to the request. One request at a time is tracked in curReq
 * and curReqUid, shared by every caller because this is an object. Success and failure both end in
 * builder.showDirect on the main thread.
 */
package com.yy.mobile.liveapi.user.personalinfocard

import com.duowan.mobile.basemedia.api.template.ViewingRoomApi
import com.duowan.mobile.basemedia.watchlive.template.BaseViewScene
import com.yy.mobile.liveapi.user.PersonalInfoCardShowApi
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.garvato.core.CoreFactory
import com.garvato.core.mobilelive.IMobileLiveCore
import com.garvato.core.user.IUserCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object PersonalInfoCardBridge {
    private const val TAG = "PersonalInfoCardBridge"

    fun checkUserType(builder: PersonalInfoCardBuilder, tag: String = ""): Boolean {
        val mobileLiveCore = CoreFactory.getCore(IMobileLiveCore::class.java)
        if (
            mobileLiveCore == null || !mobileLiveCore.isLoginUserMobileLive
        ) {
            // Only reached when the login user is not mobile-live or the core is absent; any other
            // scene skips the lookup.
            if (BaseViewScene.ENTERTAINMENT != ViewingRoomApi.Factory.get().currentScene) {
                MLog.info(TAG, "checkUserType cur scene not entertainment")
                return false
            }
        }
        val api =
            CoreApiManager.getInstance().getApi(PersonalInfoCardShowApi::class.java)
        if (api?.checkUserTypeWhenShowPersonalCard() == true) {
            reqUserType(builder, tag)
            return true
        } else {
            MLog.info(TAG, "checkUserType not in guildAbtest")
            return false
        }
    }

    private var curReq: Disposable? = null

    private var curReqUid = 0L
    private fun reqUserType(builder: PersonalInfoCardBuilder, tag: String) {
        val uid = builder.params.uid
        if (0L == uid) {
            return
        }
        // The same uid with a live request is treated as a duplicate; a different uid disposes the
        // older request below.
        if (uid == curReqUid && curReq?.isDisposed == false) {
            MLog.info(TAG, "reqUserType req has send")
            return
        }
        MLog.info(TAG, "reqUserType uid:$uid")
        RxUtils.dispose(curReq)
        curReqUid = uid
        // A reply slower than one second becomes an error, so the card is still shown through the
        // error branch.
        curReq = CoreFactory.getCore(IUserCore::class.java).queryRoleInfo(uid)
            .timeout(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                curReq = null
            }
            .subscribe({
                MLog.info(TAG, "reqUserType uid:$uid success:${it.role}")
                builder.userType = it.realRole
                builder.showDirect(tag)
            },
                {
                    MLog.error(TAG, "reqUserType uid:$uid error:", it)
                    builder.showDirect(tag)
                })
    }
}
