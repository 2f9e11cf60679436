// Stand-in for the ad SDK's ad session handed to a show call.
package app.ads;

public interface AdSession {
}
