// Stand-in for a small holder the ad SDK bundles: two slots that its callers fill and read.
package androidx.appcompat.widget;

public class q_2 {

    public Object f;
    public Object g;
}
