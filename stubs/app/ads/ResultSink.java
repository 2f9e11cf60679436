// Stand-in for the ad SDK's dispatcher of a stored event to a listener.
package app.ads;

public interface ResultSink {

    void dispatchError(Object listener);
}
