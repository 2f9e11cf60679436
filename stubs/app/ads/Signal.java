// Stand-in for the ad SDK's collected signal.
package app.ads;

public class Signal {
}
