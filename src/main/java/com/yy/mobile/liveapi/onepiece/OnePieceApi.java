/*
 * An abstract API for shared game-feature state: channel messages for entry and revenue, a cached
 * promotion view, a voice multi-mic flag, config values, and a stored function that opens the shop
 * page. Setters pair with getters for the view, the flag and the function, and implementations
 * decide how these are kept.
 */
package com.yy.mobile.liveapi.onepiece;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;
import com.garvato.core.channel.ChannelMessage;

import io.reactivex.Single;

import kotlin.jvm.functions.Function2;

public abstract class OnePieceApi extends BaseApi {

    public abstract ChannelMessage getEnterChannelMessage();

    public abstract ChannelMessage appendRevenueMessage(@NonNull String revenueChannel);

    /**
     * 缓存游戏宣发view
     * @param view view
     */
    public abstract void setOnepiecePromoteView(View view);

    /**
     * Marked nullable, so callers must handle the case where no view is cached.
     */
    @Nullable
    public abstract View getOnepiecePromoteView();

    /**
     * 标记当前游戏类型
     *
     * @param isVoiceMultiMic 是否多人语音
     */
    public abstract void setIsVoiceMultiMic(boolean isVoiceMultiMic);

    public abstract boolean isVoiceMultiMic();

    public abstract boolean getOnePieceStockSwitch();

    public abstract String getOnePieceWebPosition();

    public abstract String getOnePieceConfig();

    /**
     * 缓存一个打开商店的function
     *
     * @param openShopPageFunction function
     */
    public abstract void setOpenShopPageFunction(Function2<Long, Activity, Single<Boolean>> openShopPageFunction);

    /**
     * Takes a Long and an Activity and yields a Single<Boolean>; this is the function passed to
     * setOpenShopPageFunction.
     */
    public abstract Function2<Long, Activity, Single<Boolean>> getOpenShopPageFunction();

}
