// Stand-in for the ad SDK's media utilities: null-safe equality.
package app.ads;

public class Util {

    public static boolean areEqual(Object a, Object b) {
        return ValueUtil.areEqual(a, b);
    }
}
