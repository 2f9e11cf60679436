// Stand-in for the ad SDK's component that gives the executor work runs on.
package app.ads;

import java.util.concurrent.Executor;

public interface ExecutorProvider {

    Executor f();
}
