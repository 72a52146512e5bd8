/*
 * Posts an earnings tracking event to Satellite tagged with the logged-in user's uid, the current
 * top mic id from the channel link core and any caller-supplied values, then logs the final map.
 */
package com.yy.mobile.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.ICoreManagerBase;

import java.util.HashMap;
import java.util.Map;

import satellite.yy.com.Satellite;
import satellite.yy.com.data.TrackEvent;

public class EarningSatelliteUtils {
    private static final String TAG = "EarningSatelliteUtils";

   public static void postSatelliteEarningOnly(@NonNull String eventId, @Nullable Map<String, String> extendValue) {
        TrackEvent trackEvent = new TrackEvent(45);
        trackEvent.setEventid(eventId);
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(LoginUtil.getUid()));
        map.put("anchoruid", String.valueOf(ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId()));
        // Caller values are merged last, so a uid or anchoruid key in extendValue replaces the
        // default; a null map just skips the merge.
        if (extendValue != null)
            map.putAll(extendValue);

        Satellite.INSTANCE.trackEvent(trackEvent, map);
        MLog.info(TAG, "postSatelliteEarningOnly(): " + "event=" + eventId + " map=" + map);
    }
}
