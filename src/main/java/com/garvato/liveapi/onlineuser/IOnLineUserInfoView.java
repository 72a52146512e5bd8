/*
 * View contract that exposes its Android View and refreshes from either a UserInfo or an
 * AudienceInfo, plus an admin flag.
 */
package com.garvato.liveapi.onlineuser;

import android.view.View;

import com.duowan.mobile.basemedia.api.channel.audience.AudienceInfo;
import com.garvato.core.user.UserInfo;

public interface IOnLineUserInfoView {

    View getView();

    void updateUserInfo(UserInfo userInfo);

    void updateUserInfo(AudienceInfo audienceInfo);

    void updateAdminInfo(boolean isAdmin);
}
