// Stand-in for the ad SDK's ID3 frame predicate.
package app.ads;

public interface Id3FrameFilter {

    boolean keep(int majorVersion, String frameId);
}
