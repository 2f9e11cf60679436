// Stand-in for the ad SDK's holder of a web view.
package app.ads;

import android.webkit.WebView;

public class WebViewHolder {

    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
