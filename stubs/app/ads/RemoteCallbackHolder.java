// Stand-in for the ad SDK's holder of a remote callback.
package app.ads;

public class RemoteCallbackHolder {

    public final Object callback;

    public RemoteCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
