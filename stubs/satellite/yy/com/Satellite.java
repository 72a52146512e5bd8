// Stand-in for the Satellite statistics SDK (its server can't be had): trackEvent keeps each
// event with its values, in order, and logs it.
package satellite.yy.com;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import satellite.yy.com.data.TrackEvent;

public class Satellite {

    public static final Satellite INSTANCE = new Satellite();

    public static class Tracked {
        public final TrackEvent event;
        public final Map<String, String> values;

        Tracked(TrackEvent event, Map<String, String> values) {
            this.event = event;
            this.values = values;
        }
    }

    private final List<Tracked> tracked = Collections.synchronizedList(new ArrayList<Tracked>());

    public void trackEvent(TrackEvent event, Map<String, String> values) {
        tracked.add(new Tracked(event, values == null ? new HashMap<String, String>() : new HashMap<>(values)));
        Log.i("Satellite", "trackEvent type=" + event.getType() + " id=" + event.getEventid() + " values=" + values);
    }

    public List<Tracked> getTrackedEvents() {
        return new ArrayList<>(tracked);
    }

    public void clearTrackedEvents() {
        tracked.clear();
    }
}
