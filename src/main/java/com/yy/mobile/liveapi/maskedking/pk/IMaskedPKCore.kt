/*
 * Declares the masked-king PK core: each setter pairs with a read-only property or getter for
 * anchors, sub-video rectangles, compere uid, toast flag and free gift id.
 */
package com.yy.mobile.liveapi.maskedking.pk

import com.yy.mobile.liveapi.maskedking.bean.Anchor
import com.garvato.core.IBaseCore

/**
 * 面具王的接口
 */
interface IMaskedPKCore : IBaseCore {
    /**
     * Input is nullable, unlike anchors, so implementations must accept null.
     */
    fun setMaskedAnchors(inputAnchors: List<Anchor>?)
    val isEnable: Boolean
    val status: Int
    val anchors: List<Anchor>
    /**
     * Nullable result covers a uid with no matching anchor.
     */
    fun getAnchor(uid: Long): Anchor?
    val subVideoRect: List<MaskedVideoRect>
    fun setSubVideoRect(videoRectList: List<MaskedVideoRect>)
    val compereUid: Long
    fun setCompereUid(uid: Long)
    fun clear()
    fun isShowNotTicketToast(): Boolean
    fun getFreeGiftId(): Int
    fun setShowNotTicketToast(isRefresh: Boolean)
    fun setFreeGiftId(giftId: Int)
}
