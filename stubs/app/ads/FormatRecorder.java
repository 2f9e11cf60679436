// Stand-in for the ad SDK's recorder of the formats shown for an ad unit.
package app.ads;

public interface FormatRecorder {

    void record(String adUnitId, String format, boolean hasContainer);
}
