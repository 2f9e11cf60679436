// Stand-in for the ad SDK's information about an ad request.
package app.ads;

public class RequestInfo {
}
