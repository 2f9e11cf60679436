// Stand-in for the ad SDK's ad request and its builder.
package p1;

public class d_2 {

    public final a_2 a;

    public d_2(a_2 builder) {
        this.a = builder;
    }

    public static class a_2 {
    }
}
