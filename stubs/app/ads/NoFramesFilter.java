// Stand-in for the ad SDK's ID3 frame predicate that keeps no frames.
package app.ads;

public enum NoFramesFilter implements Id3FrameFilter {
    INSTANCE;

    @Override
    public boolean keep(int majorVersion, String frameId) {
        return false;
    }
}
