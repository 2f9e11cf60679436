// Stand-in for the ad SDK's forwarder of a result to where it is dispatched.
package app.ads;

public interface ResultForwarder extends ResultSink {
}
