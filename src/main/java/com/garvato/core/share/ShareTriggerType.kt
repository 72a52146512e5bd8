package com.garvato.core.share

/**
 * 分享入口类型 进入分享界面和确认打开分享弹窗的依据
 */
enum class ShareTriggerType {
    /**
     * Each value decides both entering the share view and opening the confirm popup.
     */
    STAY, // 停留进入分享界面
    ACT_LOVE_GATHER, // 在爱心汇聚活动页触发
    CHAT, // 聊天中触发
    NONE // 其他情况，不触发
}
