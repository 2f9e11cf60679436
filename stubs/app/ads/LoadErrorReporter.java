// Stand-in for the ad SDK's reporter of a video's load failures.
package app.ads;

import java.io.IOException;

public interface LoadErrorReporter {

    void reportException(String event, IOException error);

    void reportError(String event, IOException error);
}
