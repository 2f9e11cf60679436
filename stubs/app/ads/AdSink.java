// Stand-in for the ad SDK's reader of MPEG-TS sections.
package app.ads;

public interface AdSink {

    void onInit(ClockAdjuster clockAdjuster, OutputSink outputSink, TrackIdSource trackIdSource);

    void parseTsPackets(PacketBuffer input);
}
