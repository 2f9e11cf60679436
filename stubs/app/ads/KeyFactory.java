// Stand-in for the ad SDK's provider of the ad source key.
package app.ads;

public interface KeyFactory extends Provider<String> {

    String provide();

    @Override
    default String get() {
        return provide();
    }
}
