// Stand-in for the ad SDK's pairing of a listener with the executor it is called on.
package app.ads;

import java.util.concurrent.Executor;

public class ListenerWrapper<T> {

    public final T listener;
    public final Executor executor;

    public ListenerWrapper(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
