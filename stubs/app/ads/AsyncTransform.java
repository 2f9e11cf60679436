// Stand-in for the ad SDK's asynchronous step: turns an input into a pending result.
package app.ads;

public interface AsyncTransform {

    PendingResult apply(Object input) throws Exception;
}
