// Stand-in for the ad SDK's notifier of a finished initialization.
package app.ads;

public class InitSuccessNotifier {

    public final InitializationCallback callback;

    public InitSuccessNotifier(InitializationCallback callback) {
        this.callback = callback;
    }
}
