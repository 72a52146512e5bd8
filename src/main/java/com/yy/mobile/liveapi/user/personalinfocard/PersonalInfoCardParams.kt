/*
 * Holds one card's display options as a Serializable bag that the builder fills in and the card
 * reads. Button visibility is a sparse map: a button with no entry has no override, and both query
 * methods then return null so the card keeps its own default.
 */
package com.yy.mobile.liveapi.user.personalinfocard

import android.graphics.Point
import android.view.View

import java.io.Serializable
import java.util.HashMap

class PersonalInfoCardParams : Serializable {
    
    enum class OrignBtn {
        PrivateChat,
        Report,
        Follow,
        LianMai,
        Profile,
        Manage,
        AddFriend,
        External,
        AnchorInteract,
        Sign
    }

    var uid: Long = 0L
    var size: Point? = null
    var sizeUnit: Int = 1
    var userHdid: String = ""
    var userIconUrl: String = ""
    var reportTxt: String = "举报拉黑"
    var lianmaiTxt: String = "连麦"
    var showAnchorOperateGuide: Boolean = false
    var hasDimBehind: Boolean = false
    var showTrasureLove = true
    var showNobel: Boolean = false
    var isReplay: Boolean = false
    var orignBtnsVisibility: HashMap<OrignBtn, Boolean>? = null

    fun addViewVisibility(btn: OrignBtn, show: Boolean) {
        if (null == orignBtnsVisibility) {
            orignBtnsVisibility = HashMap()
        }
        // Creates the map on first use; adding the same button again overwrites its earlier value.
        orignBtnsVisibility?.put(btn, show)
    }

    fun canShowView(btn: OrignBtn): Boolean? {
        return orignBtnsVisibility?.get(btn)
    }

    /**
     * Maps a true entry to View.VISIBLE and a false entry to View.GONE; it returns null when the
     * button has no entry.
     */
    fun getVisibility(btn: OrignBtn): Int? {

        return if (null != orignBtnsVisibility && null != orignBtnsVisibility?.get(btn)) {
            if (orignBtnsVisibility!!.get(btn)!!) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            null
        }
    }
}
