// Stand-in for the ad SDK's allocation: one block of sample data bytes.
package app.ads;

public class Allocation {

    public final byte[] data;

    public Allocation(byte[] data) {
        this.data = data;
    }
}
