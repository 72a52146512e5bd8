package com.garvato.core.share

/**
 * 直播间分享入口view类型
 */
enum class ShareViewType {
    /**
     * Only BUBBLE and BUTTON render an entry view.
     */
    BUBBLE, // 气泡样式
    BUTTON, // 按钮样式
    NONE // 不显示
}
