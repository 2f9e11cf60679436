// Stand-in for the ad SDK's executor type that its listener sets and task builders take.
package app.ads;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
