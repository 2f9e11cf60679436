// Stand-in for the ad SDK's listener set entry: a listener with the executor it is called on.
package app.ads;

import java.util.concurrent.Executor;

public class ListenerEntry<T> extends ListenerWrapper<T> {

    public ListenerEntry(T listener, Executor executor) {
        super(listener, executor);
    }
}
