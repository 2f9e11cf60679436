// Stand-in for the ad SDK's event handed to a sink.
package app.ads;

public class SinkEvent {
}
