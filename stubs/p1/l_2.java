// Stand-in for the ad SDK's request configuration.
package p1;

import java.util.List;

public class l_2 {

    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public l_2(int tagForChildDirected, int tagForUnderAge, String maxContentRating, List<String> testDeviceIds) {
        this.a = tagForChildDirected;
        this.b = tagForUnderAge;
        this.c = maxContentRating;
        this.d = testDeviceIds;
    }
}
