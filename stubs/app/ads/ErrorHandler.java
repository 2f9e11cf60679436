// Stand-in for the ad SDK's callback of a future's result or error.
package app.ads;

public interface ErrorHandler {

    void handleResult(Object result);

    void handleError(Throwable error);
}
