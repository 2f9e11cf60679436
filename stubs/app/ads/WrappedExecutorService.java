// Stand-in for the ad SDK's executor service that runs its work on a delegate.
package app.ads;

import java.util.concurrent.Executor;

public class WrappedExecutorService extends AdExecutorService {

    public final Executor delegate;

    public WrappedExecutorService(Executor delegate) {
        super(1);
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
