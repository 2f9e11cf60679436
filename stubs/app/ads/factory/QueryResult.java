// Stand-in for the ad SDK's generated query info: the query, its request JSON and its ad payload.
package app.ads.factory;

public class QueryResult {

    public final String query;
    public final String requestJson;
    public final String payload;

    public QueryResult(String query, String requestJson, String payload) {
        this.query = query;
        this.requestJson = requestJson;
        this.payload = payload;
    }
}
