/*
 * Sends statistic events through the IHiidoStatisticCore taken from CoreFactory, attaching base
 * properties for the current channel: top sid, template id and top mic id. Channel data comes from
 * ChannelApi.Factory.get(). Each getter falls back to 0 or "" when that api or its channel info is
 * null, so an event can still be sent outside a channel.
 */
package com.yy.mobile.liveapi.live.statistic;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.garvato.core.CoreFactory;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.statistic.IHiidoStatisticCore;

import java.util.HashMap;
import java.util.Map;

public class LiveStatistic {
    private static final String TAG = "LiveStatistic";

    /**
     * Builds a fresh map on every call under key1, key2 and key3. With no ChannelApi the map is
     * key1="0", key2="", key3="0".
     */
    public static Map<String, String> createliveChannelBaseProperty() {

        Map<String, String> tPropertyMap = new HashMap<String, String>();
        tPropertyMap.put("key1", String.valueOf(getChannelId()));
        tPropertyMap.put("key2", getTemplateId());
        tPropertyMap.put("key3", String.valueOf(getCurrentTopMicId()));
        return tPropertyMap;
    }


    public static void liveChannelBaseProperty(long uid, String eventId, String label) {
        CoreFactory.getCore(IHiidoStatisticCore.class)
                .sendEventStatistic(uid, eventId, label,
                        createliveChannelBaseProperty());
    }

    /**
     * A null map is replaced by a new one. Otherwise the caller's map is changed in place, and
     * putAll overwrites any caller values already under key1 to key3.
     */
    public static void liveChannelBaseProperty(long uid, String eventId, String label, Map<String, String> pPropertyMap) {
        if (null == pPropertyMap) {
            pPropertyMap = new HashMap<String, String>();
        }
        pPropertyMap.putAll(createliveChannelBaseProperty());
        CoreFactory.getCore(IHiidoStatisticCore.class)
                .sendEventStatistic(uid, eventId, label, pPropertyMap);
    }

    public static long getCurrentTopMicId() {
        if (null != ChannelApi.Factory.get()) {
            return ChannelApi.Factory.get().getCurrentTopMicId();
        }
        return 0;
    }

    public static long getChannelId() {
        if (null != ChannelApi.Factory.get() && ChannelApi.Factory.get().getCurrentChannelInfo() != null) {
            ChannelInfo info = ChannelApi.Factory.get().getCurrentChannelInfo();
            return info.topSid;
        }
        return 0;
    }

    public static String getTemplateId() {
        if (null != ChannelApi.Factory.get()) {
            return ChannelApi.Factory.get().getTemplateId();
        }
        return "";
    }
}
