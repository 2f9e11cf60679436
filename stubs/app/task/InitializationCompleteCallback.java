// Stand-in for the ad SDK's callback run once every adapter has started or timed out.
package app.task;

import app.ads.AdapterInitializer;

public class InitializationCompleteCallback implements Runnable {

    private final AdapterInitializer initializer;

    public InitializationCompleteCallback(AdapterInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.initializationComplete = true;
    }
}
