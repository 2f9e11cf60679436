// Stand-in for the ad SDK's ad web view.
package app.ads;

public interface AdWebView {
}
