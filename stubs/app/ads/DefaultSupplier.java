// Stand-in for the ad SDK's default supplier of signal values.
package app.ads;

public class DefaultSupplier {
}
