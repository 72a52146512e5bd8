/*
 * Event object that carries one ChannelMessage, set in the constructor and read back through its
 * getter. It holds no other state.
 */
package com.yy.mobile.liveapi.mobilelive.anchorflowesthsis;

import com.garvato.core.channel.ChannelMessage;

/**
 * @description: 主播流量体验添加弹幕事件
 */
public class AddDanmuForAnchorFlowEsthesisEvent {

    private ChannelMessage mChannelMessage;

    public AddDanmuForAnchorFlowEsthesisEvent(ChannelMessage channelMessage) {
        this.mChannelMessage = channelMessage;
    }

    public ChannelMessage getChannelMessage() {
        return mChannelMessage;
    }
}
