// Stand-in for the ad SDK's signals module: the request parameters and the component that supplies the collectors' parts.
package app.ads;

import com.google.android.gms.internal.ads.g1_2;

import java.util.concurrent.ScheduledExecutorService;

public class SignalsModule {

    public final RequestParams params;
    public final Component component;

    public SignalsModule(RequestParams params, Component component) {
        this.params = params;
        this.component = component;
    }

    public SignalCollector buildSettingsCollector() {
        return new SignalCollector();
    }

    public SignalCollector buildStateCollector() {
        return new SignalCollector();
    }

    public static class Component {

        public final Provider<ScheduledExecutorService> scheduler;
        public final AppModule appModule;
        public final Provider<g1_2> storage;
        // Gives one more signal collector.
        public final Provider<?> collectorProvider;

        public Component(Provider<ScheduledExecutorService> scheduler, AppModule appModule, Provider<g1_2> storage, Provider<?> collectorProvider) {
            this.scheduler = scheduler;
            this.appModule = appModule;
            this.storage = storage;
            this.collectorProvider = collectorProvider;
        }
    }

    public static class AppModule {

        public final Object context;

        public AppModule(Object context) {
            this.context = context;
        }
    }
}
