// Stand-in for the ad SDK's holder of a mediation adapter.
package app.ads;

public class AdapterHolder {

    public final AdapterWrapper adapter;

    public AdapterHolder(AdapterWrapper adapter) {
        this.adapter = adapter;
    }
}
