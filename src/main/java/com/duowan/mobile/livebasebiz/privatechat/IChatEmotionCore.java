package com.duowan.mobile.livebasebiz.privatechat;

import com.garvato.core.IBaseCore;
import com.garvato.core.channel.ChannelMessage;

/**
 * The app's public-screen chat core (implemented by the app, registered in CoreFactory).
 */
public interface IChatEmotionCore extends IBaseCore {
    void appendChannelMsg(ChannelMessage message);
}
