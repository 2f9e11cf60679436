// Stand-in for the ad SDK's ad size.
package p1;

public class e_2 {

    // The size used when the screen cannot be measured.
    public static final e_2 q = new e_2(0, 0);

    public final int a;
    public final int b;
    // Set for an anchored adaptive banner.
    public boolean d;

    public e_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
