// Stand-in for the ad SDK's null-safe equality helper.
package app.ads;

import java.util.Objects;

public class ValueUtil {

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
