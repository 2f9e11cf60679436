// Stand-in for the ad SDK's holder of a result callback.
package app.ads;

public class CallbackHolder {

    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
