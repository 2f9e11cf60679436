// Stand-in for the ad SDK's listener of a broadcast receiver.
package app.ads;

public interface ReceiverListener {
}
