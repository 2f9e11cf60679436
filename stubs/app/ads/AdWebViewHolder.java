// Stand-in for the ad SDK's holder of an ad web view.
package app.ads;

public class AdWebViewHolder {

    public final AdWebView webView;

    public AdWebViewHolder(AdWebView webView) {
        this.webView = webView;
    }
}
