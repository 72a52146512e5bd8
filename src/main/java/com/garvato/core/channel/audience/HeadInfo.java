/*
 * Audience-list header entry that extends AudienceInfo with a type, an online count, a title and
 * three microphone flags. Its toString prints this class's fields except type.
 */
package com.garvato.core.channel.audience;

import com.duowan.mobile.basemedia.api.channel.audience.AudienceInfo;

public class HeadInfo extends AudienceInfo {

	public int type;
	public long onLine;
	public String title;
	public boolean isDisableMic;
	public boolean isControlMicMic;
	public boolean isGuestLimited;

	@Override
	public String toString() {
		return "HeadInfo{" +
				" title = " + title +
				" onLine = " + onLine +
				" isDisableMic = " + isDisableMic +
				" isControlMicMic = " + isControlMicMic +
				" isGuestLimited = " + isGuestLimited +
				'}';
	}
}
