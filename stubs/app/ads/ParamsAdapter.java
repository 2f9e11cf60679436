// Stand-in for the ad SDK's adapter over the request parameters.
package app.ads;

public class ParamsAdapter {

    public final RequestParams params;

    public ParamsAdapter(RequestParams params) {
        this.params = params;
    }
}
