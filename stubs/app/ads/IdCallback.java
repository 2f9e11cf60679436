// Stand-in for the ad SDK's ad id callback of the given kind.
package app.ads;

public class IdCallback {

    public final int kind;

    public IdCallback(int kind) {
        this.kind = kind;
    }
}
