// Stand-in for the ad SDK's holder of the request parameters.
package app.ads;

public class RequestParamsHolder {

    public final RequestParams params;

    public RequestParamsHolder(RequestParams params) {
        this.params = params;
    }
}
