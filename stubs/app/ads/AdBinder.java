// Stand-in for the ad SDK's binder of a request component to its use case.
package app.ads;

import com.google.android.gms.internal.ads.p1_2;

public class AdBinder {

    public final p1_2 useCase;

    public AdBinder(p1_2 useCase) {
        this.useCase = useCase;
    }
}
