// Stand-in for the ad SDK's shared byte array constants.
package app.ads;

public class ByteArrays {

    public static final byte[] EMPTY = new byte[0];
}
