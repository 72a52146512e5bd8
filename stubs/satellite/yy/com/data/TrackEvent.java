// Stand-in for the Satellite statistics SDK: an event of one type (e.g. 45) with its event id.
package satellite.yy.com.data;

public class TrackEvent {
    private final int type;
    private String eventid;

    public TrackEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }
}
