// Stand-in for the ad SDK's provider of the signals step, on the default executor.
package app.ads.factory;

import app.ads.AdExecutors;
import app.ads.Provider;
import app.ads.SignalsConfigFactory;

public class SignalsTaskProvider implements Provider<SignalsTask> {

    public final SignalsConfigFactory configFactory;

    public SignalsTaskProvider(SignalsConfigFactory configFactory) {
        this.configFactory = configFactory;
    }

    @Override
    public SignalsTask get() {
        return new SignalsTask(AdExecutors.defaultExecutor, configFactory.get());
    }
}
