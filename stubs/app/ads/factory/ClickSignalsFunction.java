// Stand-in for the ad SDK's mapping of click signals: the click URI with the signals added as its "signals" parameter.
package app.ads.factory;

import android.net.Uri;

import java.util.function.Function;

public class ClickSignalsFunction implements Function<Object, Uri> {

    public final Uri uri;

    public ClickSignalsFunction(NativeAdsHandler handler, Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri apply(Object signals) {
        return uri.buildUpon().appendQueryParameter("signals", String.valueOf(signals)).build();
    }
}
