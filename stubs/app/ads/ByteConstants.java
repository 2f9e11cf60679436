// Stand-in for the ad SDK's shared byte constants.
package app.ads;

public class ByteConstants {

    public static final byte[] EMPTY = new byte[0];
}
