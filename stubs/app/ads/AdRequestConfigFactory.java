// Stand-in for the ad SDK's provider of the request configuration.
package app.ads;

public interface AdRequestConfigFactory extends Provider<AdRequestConfig> {

    AdRequestConfig provide();

    @Override
    default AdRequestConfig get() {
        return provide();
    }
}
