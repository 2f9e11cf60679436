// Stand-in for the ad SDK's loader callback of the given kind.
package app.ads;

public class LoaderCallback {

    public final int kind;

    public LoaderCallback(int kind) {
        this.kind = kind;
    }
}
