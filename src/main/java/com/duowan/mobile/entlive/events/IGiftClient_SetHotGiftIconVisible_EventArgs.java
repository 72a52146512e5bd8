/*
 * Carries one boolean, set at construction and read through isShow. No setter exists.
 */
package com.duowan.mobile.entlive.events;

public class IGiftClient_SetHotGiftIconVisible_EventArgs {
	private boolean isShow;
	public IGiftClient_SetHotGiftIconVisible_EventArgs(boolean isShow) {
		this.isShow = isShow;
	}
	public boolean isShow() {
		return isShow;
	}
}
