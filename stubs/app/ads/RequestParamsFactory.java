// Stand-in for the ad SDK's provider of the request parameters.
package app.ads;

public interface RequestParamsFactory extends Provider<RequestParams> {

    RequestParams provide();

    @Override
    default RequestParams get() {
        return provide();
    }
}
