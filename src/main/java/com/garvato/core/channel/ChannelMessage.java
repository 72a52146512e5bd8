package com.garvato.core.channel;

import android.text.Spannable;

/**
 * One message of the channel's public screen.
 */
public class ChannelMessage {

    /** Colour of notice texts on the public screen. */
    public static String noticeColor = "#FFDD00";

    public enum ChannelMsgType {
        DEFAULT_MESSAGE_TYPE,
        PUBLIC_CHAT_MESSAGE_TYPE,
        NOTICE_MESSAGE_TYPE
    }

    public ChannelMsgType channelMessageType = ChannelMsgType.DEFAULT_MESSAGE_TYPE;
    public long sid;
    public String text;
    public Spannable spannable;
}
