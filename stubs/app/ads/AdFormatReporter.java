// Stand-in for the ad SDK's reporter of a shown ad's format: the ad, the recorder and the ad unit.
package app.ads;

public class AdFormatReporter {

    public final LoadedAd ad;
    public final FormatRecorder recorder;
    public final AdUnitConfig config;

    public AdFormatReporter(LoadedAd ad, FormatRecorder recorder, AdUnitConfig config) {
        this.ad = ad;
        this.recorder = recorder;
        this.config = config;
    }
}
