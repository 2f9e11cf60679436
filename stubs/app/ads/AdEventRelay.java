// Stand-in for the ad SDK's relay of ad events to its delegate.
package app.ads;

public class AdEventRelay {

    public final Object delegate;

    public AdEventRelay(Object delegate) {
        this.delegate = delegate;
    }
}
