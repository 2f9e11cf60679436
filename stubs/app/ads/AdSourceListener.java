// Stand-in for the ad SDK's listener told of ad source changes.
package app.ads;

public interface AdSourceListener {
}
