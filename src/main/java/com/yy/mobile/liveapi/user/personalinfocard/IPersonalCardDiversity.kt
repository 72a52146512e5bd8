/*
 * Switches deciding which personal card entries and card kinds appear, plus the YY number text to
 * show, unsplit unless split is passed.
 */
package com.yy.mobile.liveapi.user.personalinfocard

interface IPersonalCardDiversity {
    fun enableSign(): Boolean

    // 是否展示拉黑入口 true:展示
    fun enableBlackList(): Boolean
    // 是否展示普通主播名片
    fun showNormalAnchorCard(): Boolean

    // 是否展示同框主播名片
    fun showUnionAnchorCard(): Boolean

    // 返回名片上展示的YY号信息
    fun getShowYYInfo(yyId: Long?, split: Boolean = false): String
}
