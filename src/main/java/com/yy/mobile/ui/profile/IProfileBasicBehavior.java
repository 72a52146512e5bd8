/*
 * Declares the click hooks a profile header exposes (avatar, photos, replays, short videos and
 * private chat), plus a switch for whether the private chat button is visible.
 */
package com.yy.mobile.ui.profile;

import android.view.View;

public interface IProfileBasicBehavior {

    /**
     * 点击头像的行为
     */
    void setOnClickHeadIconListener(View.OnClickListener listener);

    /**
     * 点击 【相册】 区域的行为
     */
    void setOnClickPhotosListener(View.OnClickListener listener);

    /**
     * 点击 【视频】 区域的行为
     */
    void setOnClickReplayListener(View.OnClickListener listener);

    /**
     * 点击 【短拍】 区域的行为
     */
    void setOnClickDuanpaiListener(View.OnClickListener listener);

    /**
     * 点击私聊按钮的行为
     */
    void setOnClickPrivateListener(View.OnClickListener listener);

    /**
     * 是否显示聊天按钮
     */
    void showPrivateChatBtn(boolean visible);
}
