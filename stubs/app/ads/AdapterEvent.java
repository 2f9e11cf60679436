// Stand-in for the ad SDK's adapter event: the adapter class and its state.
package app.ads;

public class AdapterEvent {

    public final String className;
    public final int state;

    public AdapterEvent(String className, int state) {
        this.className = className;
        this.state = state;
    }
}
