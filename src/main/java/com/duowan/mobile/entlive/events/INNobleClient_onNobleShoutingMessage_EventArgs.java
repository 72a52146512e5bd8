/*
 * Holds one of two shapes, chosen by which constructor runs. One is a text message: nick, content,
 * type, self flag and an optional uid. The other is a custom View with its layout params. Fields
 * that the chosen shape does not use are left null, 0 or false. mMsgType starts at MSG_TYPE_NOBLE,
 * and only the constructor taking msgType changes it.
 */
package com.duowan.mobile.entlive.events;

import android.view.View;
import android.view.ViewGroup;

public final class INNobleClient_onNobleShoutingMessage_EventArgs {

	public static final int MSG_TYPE_NOBLE = 0;
	private final String mNick;
	private final String mContent;
	private final int mType;
	/**
	 * Not final, so the three-argument view constructor can overwrite it after delegating. Every
	 * other path keeps 0.
	 */
	private int mMsgType = MSG_TYPE_NOBLE;
	private final boolean mIsSelf;
	private final View mCustomView;
	private final ViewGroup.LayoutParams mCustomParams;

    private final long mUid;
	public INNobleClient_onNobleShoutingMessage_EventArgs(String nick, String content, int type, final long uid, boolean isSelf) {
		mNick = nick;
		mContent = content;
		mType = type;
		mIsSelf = isSelf;
		mCustomView = null;
		mCustomParams = null;
        mUid = uid;
	}

    /**
     * Same as the uid form but sets mUid to 0, so getmUid cannot tell a missing uid from a real
     * uid of 0.
     */
    public INNobleClient_onNobleShoutingMessage_EventArgs(String nick, String content, int type, boolean isSelf) {
        mNick = nick;
        mContent = content;
        mType = type;
        mIsSelf = isSelf;
        mCustomView = null;
        mCustomParams = null;
        mUid = 0;
    }

	/**
	 * Text fields become null, type 0 and isSelf false, so readers must check getCustomView to
	 * know which form they hold.
	 */
	public INNobleClient_onNobleShoutingMessage_EventArgs(View customView, ViewGroup.LayoutParams customParams) {
		mNick = null;
		mContent = null;
		mType = 0;
		mIsSelf = false;
		mCustomView = customView;
		mCustomParams = customParams;
        mUid = 0;
	}

	public INNobleClient_onNobleShoutingMessage_EventArgs(View customView, ViewGroup.LayoutParams customParams,int msgType) {
		// Delegates first so every final field is assigned, then replaces the default message
		// type.
		this(customView, customParams);
		mMsgType = msgType;
	}

	public String getNick() {
		return mNick;
	}

	public String getContent() {
		return mContent;
	}

	public int getType() {
		return mType;
	}

	public boolean getIsSelf() {
		return mIsSelf;
	}

	public View getCustomView() {
		return mCustomView;
	}

	public ViewGroup.LayoutParams getCustomParams() {
		return mCustomParams;
	}

	public int getMsgType() {
		return mMsgType;
	}

    public long getmUid() {
        return mUid;
    }
}
