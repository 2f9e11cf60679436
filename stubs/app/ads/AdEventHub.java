// Stand-in for the ad SDK's hub of ad events.
package app.ads;

public class AdEventHub {
}
