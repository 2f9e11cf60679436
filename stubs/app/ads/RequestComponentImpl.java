// Stand-in for the ad SDK's request component: its use case's parts, nesting the request built before it.
package app.ads;

import com.google.android.gms.internal.ads.p1_2;

public class RequestComponentImpl implements RequestComponent {

    public final Object config;
    public final RequestComponent parent;
    public final Object params;
    public final Object extras;
    public final p1_2 useCase;
    public final AdBinder binder;

    public RequestComponentImpl(Object config, RequestComponent parent, Object params, Object extras, p1_2 useCase, AdBinder binder) {
        this.config = config;
        this.parent = parent;
        this.params = params;
        this.extras = extras;
        this.useCase = useCase;
        this.binder = binder;
    }
}
