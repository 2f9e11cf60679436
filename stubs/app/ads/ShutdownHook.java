// Stand-in for the ad SDK's timestamp seeker: searches a window of the input for a target time.
package app.ads;

public interface ShutdownHook {

    SeekResult findSeekPoint(ExtractorSource source, long targetTimeUs);

    void clearBuffer();
}
