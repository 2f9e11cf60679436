// Stand-in for the ad SDK's provider of the ad source listener.
package app.ads;

public interface AdSourceListenerFactory extends Provider<AdSourceListener> {

    AdSourceListener provide();

    @Override
    default AdSourceListener get() {
        return provide();
    }
}
