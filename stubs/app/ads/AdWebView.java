// Stand-in for the ad SDK's ad web view.
package app.ads;

import app.tasks.AdOverlay;

public interface AdWebView {

    // Sets the named value on the page.
    void dispatch(String name, String value);

    void W0();

    // The overlay the ad is shown in, or null.
    AdOverlay E();
}
