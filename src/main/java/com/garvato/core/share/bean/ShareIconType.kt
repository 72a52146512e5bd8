/*
 * Lists share targets with Int codes 0 through 7, and getShareType turns a code back into a
 * constant.
 */
package com.garvato.core.share.bean

import java.io.Serializable

enum class ShareIconType(var type: Int) : Serializable {
    NONE(0),
    Wechat(1),
    WechatMoments(2),
    Sina_Weibo(3),
    QQ(4),
    QZone(5),
    CopyLink(6),
    YYFly(7);

    companion object {
        /**
         * Returns the first constant whose code matches and otherwise NONE, so getShareType(9)
         * gives NONE. values() allocates a new array on each call.
         */
        fun getShareType(type: Int): ShareIconType = values().firstOrNull { it.type == type } ?: NONE
    }
}
