/*
 * Supplies an anchor's display name and share image URL from the user info cache. On a cache miss
 * each method asks for the detailed user info and returns a fallback at once, an empty name or a
 * default avatar URL, so a later call can return the real value once the cache is filled.
 */
package com.yy.mobile.ui.utils;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.FP;
import com.garvato.core.CoreFactory;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserInfo;
import com.garvato.liveapi.R;

public class MobileLiveLeaveShareUtil {

    public static String getNickName(long anchorUid) {
        UserInfo userInfo = CoreFactory.getCore(IUserCore.class).getCacheUserInfoByUid(anchorUid);
        if (userInfo == null) {
            CoreFactory.getCore(IUserCore.class).requestDetailUserInfo(anchorUid, true);
            return "";
        }
        // reserve1 takes priority and is returned whole; the nickname is used only when reserve1
        // is empty.
        if (!FP.empty(userInfo.reserve1)) {
            return userInfo.reserve1;
        } else if (!FP.empty(userInfo.nickName)) {
            // Nicknames are cut to their first six characters: "abcdefgh" gives "abcdef", while a
            // five-character nickname is returned unchanged.
            if (userInfo.nickName.length() >= 6) {
                return userInfo.nickName.substring(0, 6);
            } else {
                return userInfo.nickName;
            }
        }
        return "";
    }

    public static String getShareImageUrl(String mBgImgUrl, long anchorUid) {

        if (!FP.empty(mBgImgUrl)) {
            return mBgImgUrl;
        }
        UserInfo userInfo = CoreFactory.getCore(IUserCore.class).getCacheUserInfoByUid(anchorUid);
        if (userInfo != null) {
            // A positive iconIndex builds the URL from a format resource; otherwise the stored
            // iconUrl is returned as is.
            return userInfo.iconIndex > 0 ? BasicConfig.getInstance().getAppContext().getString(R.string
                    .str_friend_head_index_url_format, userInfo.iconIndex) : userInfo.iconUrl;
        } else {
            CoreFactory.getCore(IUserCore.class).requestDetailUserInfo(anchorUid, true);
            return BasicConfig.getInstance().getAppContext().getString(R.string
                    .str_friend_head_index_url_format, 10001);
        }
    }
}
