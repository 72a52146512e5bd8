package com.garvato.core.channel;

/**
 * A public-chat message of the channel.
 */
public class PublicChatMessage extends ChannelMessage {
    public PublicChatMessage() {
        channelMessageType = ChannelMsgType.PUBLIC_CHAT_MESSAGE_TYPE;
    }
}
