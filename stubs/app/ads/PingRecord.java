// Stand-in for the ad SDK's offline ping: when, for which query, its URL and its event state.
package app.ads;

public class PingRecord {

    public final long timestamp;
    public final String queryId;
    public final String url;
    public final int eventState;

    public PingRecord(long timestamp, String queryId, String url, int eventState) {
        this.timestamp = timestamp;
        this.queryId = queryId;
        this.url = url;
        this.eventState = eventState;
    }
}
