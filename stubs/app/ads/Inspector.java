// Stand-in for the ad SDK's ad inspector: its web view and data.
package app.ads;

public class Inspector {

    public final AdWebView webView;
    public final InspectorData data;

    public Inspector(AdWebView webView, InspectorData data) {
        this.webView = webView;
        this.data = data;
    }
}
