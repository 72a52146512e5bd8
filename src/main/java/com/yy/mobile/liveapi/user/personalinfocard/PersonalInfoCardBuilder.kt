/*
 * Collects the settings for one user's personal info card in a PersonalInfoCardParams and hands
 * them to the PersonalInfoCardShowApi from CoreApiManager, which creates the DialogFragment.
 * Callers chain setters and then call show, which first lets PersonalInfoCardBridge.checkUserType
 * take over; otherwise showDirect picks a FragmentManager, calls build once and shows the dialog.
 * Events raised by the card go through listenerWrapper, which passes each one to the API's
 * listener before the caller's. Sign-anchor status starts from the cached profile and may be
 * narrowed by the channel's current top mic id.
 */
package com.yy.mobile.liveapi.user.personalinfocard

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.duowan.mobile.basemedia.api.channel.ChannelApi
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.liveapi.user.PersonalInfoCardShowApi
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityCheckUtils
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.MLog
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.garvato.core.CoreFactory
import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.IMobileLiveCore
import com.garvato.core.profile.EntUserInfo
import com.garvato.core.profile.IProfileCore
import com.garvato.core.user.RoleInfoEntity

import java.util.HashMap

class PersonalInfoCardBuilder(uid: Long) {
    private var personalInfoCardParams = PersonalInfoCardParams()

    /**
     * When true, isSignAnchor() also requires the card's uid to match the channel's current top
     * mic id; setIsReplay clears it, and the replay branch of setIsSignAnchor clears it too.
     */
    private var checkMicOrderWhenAnchorCardShow: Boolean = true
    private var isSignAnchor = false

    internal var userType: RoleInfoEntity.Role? = null
    private var fragmentManager: FragmentManager? = null

    private var personalInfoCardListener: PersonalCardListener? = null
    private var listenerByApi: PersonalCardListener? = null
    /**
     * Set by the first build call and never reset, so each builder can build only once; a second
     * call throws.
     */
    private var curBuilderIsShowing = false

    /**
     * For the click handlers, the API listener is asked first and the caller's listener runs only
     * if that answer is false or there is no API listener. The result is false when neither
     * listener exists.
     */
    private val listenerWrapper = object : PersonalCardListener() {
        override fun onPrePersonalCardShow(builder: PersonalInfoCardBuilder) {
            listenerByApi?.onPrePersonalCardShow(builder)
            personalInfoCardListener?.onPrePersonalCardShow(builder)
        }

        override fun onPersonalCardCreated(uid: Long, personalCard: DialogFragment, centerLayout: ViewGroup, bottomLayout: LinearLayout) {
            listenerByApi?.onPersonalCardCreated(uid, personalCard, centerLayout, bottomLayout)
            personalInfoCardListener?.onPersonalCardCreated(uid, personalCard, centerLayout, bottomLayout)
        }

        override fun onHeadClick(uid: Long): Boolean {
            // Parsed as (api ?: false) || (caller ?: super). For example, if the API returns true,
            // the caller is never called; if the API returns false and the caller is null, the
            // base default false is returned.
            return listenerByApi?.onHeadClick(uid) ?: false || personalInfoCardListener?.onHeadClick(uid)
                ?: super.onHeadClick(uid)
        }

        override fun onProfileClick(uid: Long): Boolean {
            return listenerByApi?.onProfileClick(uid) ?: false || personalInfoCardListener?.onProfileClick(uid)
                ?: super.onProfileClick(uid)
        }

        override fun onWorkClick(uid: Long): Boolean {
            return listenerByApi?.onWorkClick(uid) ?: false || personalInfoCardListener?.onWorkClick(uid)
                ?: super.onWorkClick(uid)
        }

        override fun dispatchBtnsClick(uid: Long, btn: PersonalInfoCardParams.OrignBtn, view: View): Boolean {
            return listenerByApi?.dispatchBtnsClick(uid, btn, view) ?: false
                || personalInfoCardListener?.dispatchBtnsClick(uid, btn, view)
                ?: super.dispatchBtnsClick(uid, btn, view)
        }

        override fun onPersonalCardDestroy(uid: Long, personalCard: DialogFragment) {
            listenerByApi?.onPersonalCardDestroy(uid, personalCard)
            personalInfoCardListener?.onPersonalCardDestroy(uid, personalCard)
            // Runs after both listeners; the base implementation does nothing.
            super.onPersonalCardDestroy(uid, personalCard)
        }
    }

    val params: PersonalInfoCardParams
        get() {
            return personalInfoCardParams
        }

    val listener: PersonalCardListener
        get() {
            return listenerWrapper
        }

    /**
     * Base callbacks do nothing, and each click hook returns false, so subclasses override only
     * the events they need.
     */
    abstract class PersonalCardListener {
        open fun onPrePersonalCardShow(builder: PersonalInfoCardBuilder) {}

        open fun onHeadClick(uid: Long): Boolean {
            return false
        }

        open fun onProfileClick(uid: Long): Boolean {
            return false
        }

        open fun onWorkClick(uid: Long): Boolean {
            return false
        }

        open fun dispatchBtnsClick(uid: Long, btn: PersonalInfoCardParams.OrignBtn, view: View): Boolean {
            return false
        }

        open fun onPersonalCardCreated(uid: Long, personalCard: DialogFragment, centerLayout: ViewGroup, bottomLayout: LinearLayout) {}

        open fun onPersonalCardDestroy(uid: Long, personalCard: DialogFragment) {}
    }

    init {
        personalInfoCardParams.uid = uid
        // The sign-anchor flag is true only when a cached profile exists and its userType is 1;
        // with no cached profile it starts false.
        val profileCore = CoreFactory
            .getCore(IProfileCore::class.java)
        val userInfo: EntUserInfo? = profileCore?.getCachedProfileInfo(uid)
        isSignAnchor = null != userInfo && userInfo.userType == 1
        val api = CoreApiManager.getInstance().getApi(PersonalInfoCardShowApi::class.java)
        // Captured here so the wrapper can forward events before build runs; build reads it again
        // from the API.
        listenerByApi = if (null != api) api.personalCardListener else null
    }

    fun setParams(params: PersonalInfoCardParams?): PersonalInfoCardBuilder {
        if (null != params) {
            // Replaces the whole object, so the constructor's uid and any values set earlier are
            // lost; call this before the other setters. A null argument leaves the current params
            // in place.
            personalInfoCardParams = params
        }
        return this
    }

    fun setUid(uid: Long): PersonalInfoCardBuilder {
        params.uid = uid
        return this
    }

    fun withSize(width: Int, height: Int, unit: Int = 1): PersonalInfoCardBuilder {
        params.size = Point(width, height)
        params.sizeUnit = unit
        return this
    }

    fun setUserRole(type: RoleInfoEntity.Role): PersonalInfoCardBuilder {
        userType = type
        return this
    }

    // replay cards skip the mic-order check
    fun setIsSignAnchor(isSignAnchor: Boolean): PersonalInfoCardBuilder {
        // Reads params.isReplay, so setIsReplay must be called before this for the replay branch
        // to be taken.
        return if (params.isReplay) {
            setIsSignAnchor(isSignAnchor, false)
        } else {
            setIsSignAnchor(isSignAnchor, true)
        }
    }

    fun setIsSignAnchor(isSignAnchor: Boolean, checkMicOrderWhenShow: Boolean): PersonalInfoCardBuilder {
        this.isSignAnchor = isSignAnchor
        this.checkMicOrderWhenAnchorCardShow = checkMicOrderWhenShow
        return this
    }

    fun setCanCheckAnchorMicOrder(check: Boolean): PersonalInfoCardBuilder {
        this.checkMicOrderWhenAnchorCardShow = check
        return this
    }

    fun isSignAnchor(): Boolean {
        if (checkMicOrderWhenAnchorCardShow) {
            // Example: if the flag is true, uid is 100 and the top mic id is 200, the result is
            // false while checking is on and true once it is off.
            return (isSignAnchor && (params.uid == ChannelApi.Factory.get().currentTopMicId))
        } else {
            return isSignAnchor
        }
    }

    fun setUserHdid(hdid: String?): PersonalInfoCardBuilder {
        if (null != hdid) {
            params.userHdid = hdid
        }
        return this
    }

    fun setUserIcon(iconUrl: String?): PersonalInfoCardBuilder {
        if (null != iconUrl) {
            params.userIconUrl = iconUrl
        }
        return this
    }

    fun setShowAnchorOperateGuide(showGuide: Boolean): PersonalInfoCardBuilder {
        params.showAnchorOperateGuide = showGuide
        return this
    }

    fun setHasDimBehind(hasDimBehind: Boolean): PersonalInfoCardBuilder {
        params.hasDimBehind = hasDimBehind
        return this
    }

    fun setShowTrasureLove(showTrasureLove: Boolean): PersonalInfoCardBuilder {
        params.showTrasureLove = showTrasureLove
        return this
    }

    fun setReportText(txt: String): PersonalInfoCardBuilder {
        params.reportTxt = txt
        return this
    }

    fun setLianmaiText(txt: String): PersonalInfoCardBuilder {
        params.lianmaiTxt = txt
        return this
    }

    fun setHasNoble(hasNoble: Boolean): PersonalInfoCardBuilder {
        params.showNobel = hasNoble
        return this
    }

    fun setIsReplay(isReplay: Boolean): PersonalInfoCardBuilder {
        params.isReplay = isReplay
        // A later setIsSignAnchor(x, true) or setCanCheckAnchorMicOrder(true) turns the check back
        // on, even for replays.
        checkMicOrderWhenAnchorCardShow = false
        return this
    }

    fun setViewsVisibility(viewsVisibility: HashMap<PersonalInfoCardParams.OrignBtn, Boolean>?): PersonalInfoCardBuilder {
        // Replaces the whole map; passing null drops every override added so far with
        // addViewVisibility.
        params.orignBtnsVisibility = viewsVisibility
        return this
    }

    fun addViewVisibility(view: PersonalInfoCardParams.OrignBtn, show: Boolean): PersonalInfoCardBuilder {
        params.addViewVisibility(view, show)
        return this
    }

    fun setListener(listener: PersonalCardListener?): PersonalInfoCardBuilder {
        this.personalInfoCardListener = listener
        return this
    }

    fun withFragmentManager(fragmentManager: FragmentManager?): PersonalInfoCardBuilder {
        this.fragmentManager = fragmentManager
        return this
    }

    fun build(): DialogFragment? {
        // The flag is set before the uid and API checks, so a build that returns null still uses
        // up the builder.
        if (curBuilderIsShowing) {
            throw Exception("method build can only call once")
        }
        curBuilderIsShowing = true
        // Returns null for zero or negative uids; it also returns null when no
        // PersonalInfoCardShowApi is registered.
        if (params.uid <= 0) {
            MLog.error("PersonalInfoCardBuilder", "uid less than 0")
            return null
        }
        val api = CoreApiManager.getInstance().getApi(PersonalInfoCardShowApi::class.java)
        val personalInfo: DialogFragment?
        if (null != api) {
            listenerByApi = api.personalCardListener
            personalInfo = api.getPersonalInfoCard(this)
        } else {
            personalInfo = null
        }
        return personalInfo
    }


    fun show(): DialogFragment? {
        return this.show("")
    }

    /**
     * Returns null when PersonalInfoCardBridge.checkUserType accepts this builder; its role query
     * then shows the card with this tag.
     */
    fun show(tag: String): DialogFragment? {
        return if (PersonalInfoCardBridge.checkUserType(this, tag)) {
            null
        } else {
            showDirect(tag)
        }
    }

    internal fun showDirect(tag: String): DialogFragment? {
        // A manager given through withFragmentManager wins; otherwise the current activity's
        // manager is used.
        val finalFragmentManager = fragmentManager ?: getCurFragmentManager()
        if (null != finalFragmentManager) {
            // Showing a dialog after the manager's state has been saved would fail when the
            // transaction commits, so in that case no build happens and nothing is shown.
            if (!finalFragmentManager.isStateSaved) {
                val personalInfo: DialogFragment? = build()
                if (null != personalInfo) {
                    personalInfo.show(finalFragmentManager, tag)
                }
                // Returns the built fragment, or null if build refused.
                return personalInfo
            }
            MLog.error("PersonalInfoCardBuilder", "fragmentmanager has onSaveInstanceState")
        }

        MLog.error("PersonalInfoCardBuilder", "fragmentManager is null")
        return null
    }

    fun isSelf(): Boolean {
        return (params.uid == LoginUtil.getUid())
    }

    /**
     * Returns null unless the current activity exists, passes checkActivityValid and is a
     * FragmentActivity.
     */
    private fun getCurFragmentManager(): FragmentManager? {
        var result: FragmentManager? = null
        val currentActivity: Activity? = YYActivityManager.getCurrentActivity()
        if (currentActivity != null && ActivityCheckUtils.checkActivityValid(currentActivity)) {
            if (currentActivity is FragmentActivity) {
                result = currentActivity.supportFragmentManager
            }
        }
        return result
    }

    /**
     * True only when a user is logged in, the card is for someone else, the logged-in user is in
     * mobile live, and the top mic id is 0 or the logged-in uid. For example, login uid 5 with top
     * mic 5 or 0 gives true; top mic 9 gives false.
     */
    fun isLoginUserLive(): Boolean {
        return (
            if (!LoginUtil.isLogined()) false
            else {
                val targetUid = params.uid
                val longUid = LoginUtil.getUid()
                if (longUid == targetUid) false
                else {
                    val mobileLiveCore = CoreFactory.getCore(IMobileLiveCore::class.java)
                    if (mobileLiveCore.isLoginUserMobileLive()) {
                        val orderMicUid = ChannelApi.Factory.get().currentTopMicId
                        (orderMicUid == 0L || orderMicUid == longUid)
                    }
                    else false
                }
            }
        )
    }

    fun isUnion(): Boolean {
        val personalCardDiversity = ICoreManagerBase.getCore(IPersonalCardDiversity::class.java)
        // True only when the diversity core exists, it enables union anchor cards, and setUserRole
        // set the role to UNION; a role that was never set gives false.
        return (if (null != personalCardDiversity && personalCardDiversity.showUnionAnchorCard()) userType == RoleInfoEntity.Role.UNION else false)
    }
}
