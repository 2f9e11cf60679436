// Stand-in for the ad SDK's ad request parameters.
package app.ads;

public class RequestParams {
}
