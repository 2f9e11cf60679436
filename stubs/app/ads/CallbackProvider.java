// Stand-in for the ad SDK's provider of the shared hub's callback, picked by kind.
package app.ads;

public class CallbackProvider {

    public final int kind;

    public CallbackProvider(int kind) {
        this.kind = kind;
    }
}
