package com.garvato.core.statistic;

import com.garvato.core.IBaseCore;
import com.yy.hiidostatis.defs.obj.Property;

import java.util.Map;

/**
 * The app's statistics core (Hiido); registered by the app in CoreFactory.
 */
public interface IHiidoStatisticCore extends IBaseCore {
    void sendEventStatistic(long uid, String eventId, String label, Map<String, String> property);

    void sendEventStatistic(long uid, String eventId, String label);

    void sendEventStatistic(String eventId, String label);

    void sendEventStatistic(String eventId, String label, Property property);
}
