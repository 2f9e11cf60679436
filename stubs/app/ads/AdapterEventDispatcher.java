// Stand-in for the ad SDK's dispatcher of adapter events.
package app.ads;

public interface AdapterEventDispatcher {

    void dispatch(AdapterEvent event);
}
