// Stand-in for the ad SDK's notifier of a failed initialization.
package app.ads;

public class InitFailureNotifier {

    public final InitFailureListener listener;

    public InitFailureNotifier(InitFailureListener listener) {
        this.listener = listener;
    }
}
