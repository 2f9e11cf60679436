// Stand-in for the ad SDK's subscriber of emitted events.
package app.ads;

public interface EventSubscriber {

    void onEvent(Object event);
}
