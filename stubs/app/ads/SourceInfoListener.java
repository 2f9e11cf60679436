// Stand-in for the ad SDK's listener told a media source's duration, seekability and whether it is live.
package app.ads;

public interface SourceInfoListener {

    void f(long durationUs, boolean seekable, boolean live);
}
