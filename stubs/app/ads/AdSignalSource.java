// Stand-in for the ad SDK's source of stored signals.
package app.ads;

public interface AdSignalSource {
}
