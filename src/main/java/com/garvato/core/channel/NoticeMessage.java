package com.garvato.core.channel;

/**
 * A notice line on the channel's public screen.
 */
public class NoticeMessage extends ChannelMessage {
    public NoticeMessage() {
        channelMessageType = ChannelMsgType.NOTICE_MESSAGE_TYPE;
    }
}
