package com.garvato.core.commomscreen;

import com.garvato.core.IBaseCore;

/**
 * 共公聊天广播Core
 *
 */
public interface IPublicChatBroadcastCore extends IBaseCore {
    /**
     * 创建会话请求
     *
     * @param channelId
     * 频道id
     * @param textMessage
     * 开播内容消息
     * @param schemeLinkUri
     * 跳转链接
     */
    public void enterChannelTextRequest(String channelId, String textMessage, String schemeLinkUri);

    /**
     * 战车电影BHear返回结果
     *
     * @param tabName
     *            入驻位置所在圆圈的名字
     * @param yyNum
     *            当前这个YY好友
     */
    public void movieBHearJoinChannelRequest(String tabName, long yyNum, String message);

    /**
     * Sets the listener through which chat text is reported. A later call passes a different
     * listener object.
     */
    void setPublicChatTextListener(IPublicChatTextListener chatTextListener);
}
