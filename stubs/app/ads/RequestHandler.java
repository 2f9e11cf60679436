// Stand-in for the ad SDK's ad request handler.
package app.ads;

public interface RequestHandler {
}
