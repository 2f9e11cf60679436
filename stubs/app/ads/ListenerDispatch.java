// Stand-in for the ad SDK's dispatch to one listener.
package app.ads;

public class ListenerDispatch {

    public final Object listener;

    public ListenerDispatch(Object listener) {
        this.listener = listener;
    }
}
