/*
 * Abstract API contract with four groups of operations. It keeps per-uid chat medal lists and maps
 * medal image URLs or content keys to @IdRes ids or URLs. It also starts an act page by id and URL
 * and sets the act site with its noble-type map. Finally, it runs work before leaving a channel.
 * Only declarations appear here; storage and behaviour belong to implementations.
 */
package com.yy.mobile.liveapi;

import androidx.annotation.IdRes;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;
import com.garvato.core.channel.ChatMedalInfo;

import java.util.List;
import java.util.Map;

public abstract class ChannelLinkApi extends BaseApi {
    abstract public void setChatMedal(String uid, List<ChatMedalInfo> info);

    abstract public void removeChatMedal(String uid);

    abstract public void putChatMedalImg(String url, @IdRes int id);

    abstract public void putChatMedalImg(String content, String url);

    abstract public void removeChatMedalImg(String key);

    abstract public Map<String, List<ChatMedalInfo>> getChatMedals();

    abstract public Map<String, Integer> getChatMedalImgs();

    public abstract @IdRes
    int getChatMedalImgId(String url);

    public abstract String getChatMedalImgUrl(String key);

    public abstract void startAct(String actId, String url);
    public abstract void setActWebSite(String actSite, Map<String,Integer> actNobleTypes);
    public abstract void preLeaveChannel();
}
