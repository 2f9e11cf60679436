// Stand-in for the ad SDK's handler of ad responses.
package app.ads;

public interface ResponseHandler {
}
