// Stand-in for the ad SDK's component graph: its signal handler.
package app.core;

public class AdComponents {

    public final Object signalHandler;

    public AdComponents(Object signalHandler) {
        this.signalHandler = signalHandler;
    }
}
