/*
 * Abstract API for voice-room features. It holds paired setters and getters for the program-info
 * uid and the room owner's uid, and reports the template id and whether program info is
 * initialised. It also creates the real-name and live-invite dialogs for an Activity and the
 * online-user info view for a Context.
 */
package com.yy.mobile.liveapi.voiceroom;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;
import com.yy.mobile.ylink.bridge.coreapi.BaseApi;
import com.garvato.liveapi.onlineuser.IOnLineUserInfoView;

public abstract class VoiceRoomApi extends BaseApi {

    public abstract void setVoiceRoomProgramInfoUid(long uid);

    public abstract String getTemplateId();

    public abstract IBaseDialog getVerifyRealNameDialog(Activity activity);

    public abstract IBaseDialog getLiveInviteInputDialog(Activity activity, String uid);

    public abstract void switchChatPlugin(boolean isOpen);

    public abstract long getVoiceRoomProgramInfoUid();

    public abstract void closeRelatedComponent();

    public abstract boolean isVoiceRoomProgramInfoInit();

    public abstract void setRoomOwnerUid(long roomOwnerUid);

    public abstract long getRoomOwnerUid();

    public abstract IOnLineUserInfoView createOnLineUserInfoView(Context act);
}
