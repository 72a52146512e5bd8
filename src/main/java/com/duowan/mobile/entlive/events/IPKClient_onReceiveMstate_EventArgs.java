/*
 * Pairs a PkScenenConfig with a string. Both are set once in the constructor and returned as
 * stored by two getters.
 */
package com.duowan.mobile.entlive.events;

import com.garvato.core.gift.PkScenenConfig;

public final class IPKClient_onReceiveMstate_EventArgs {
	private final PkScenenConfig mConfig;
	private final String mAppdata;

	public IPKClient_onReceiveMstate_EventArgs(PkScenenConfig config, String appdata) {
		mConfig = config;
		mAppdata = appdata;
	}

	public PkScenenConfig getConfig() {
		return mConfig;
	}

	public String getAppdata() {
		return mAppdata;
	}
}
