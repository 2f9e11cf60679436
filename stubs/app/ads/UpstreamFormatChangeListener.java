// Stand-in for the ad SDK's listener for upstream format changes of a sample queue.
package app.ads;

public interface UpstreamFormatChangeListener {
}
