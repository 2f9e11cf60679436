// Stand-in for the ad SDK's relay of GMSG URLs to a web view.
package app.ads;

public class GmsgRelay {

    public final AdWebViewHolder holder;

    public GmsgRelay(AdWebViewHolder holder) {
        this.holder = holder;
    }
}
