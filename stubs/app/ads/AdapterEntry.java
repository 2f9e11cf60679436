// Stand-in for the ad SDK's registered adapter: its wrapper and listener.
package app.ads;

public class AdapterEntry {

    public final Object wrapper;
    public final Object listener;

    public AdapterEntry(Object wrapper, Object listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }
}
