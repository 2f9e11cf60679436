// Stand-in for the ad SDK's ad request handler: what it is built with.
package app.ads;

public class AdRequestHandler {

    public final AdRequestConfig config;
    public final DisplayCallback callback;
    public final TaskListenerBroadcaster listeners;

    public AdRequestHandler(AdRequestConfig config, DisplayCallback callback, TaskListenerBroadcaster listeners) {
        this.config = config;
        this.callback = callback;
        this.listeners = listeners;
    }
}
