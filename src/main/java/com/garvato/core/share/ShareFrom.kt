/*
 * These values serve as the from argument of IShareCore.initShareManager.
 */
package com.garvato.core.share

/**
 * 记录显示分享按钮的页面
 */
enum class ShareFrom {
    PREVIEW,
    LIVE,
    OWNER,
    NONE // 不显示分享按钮
}
