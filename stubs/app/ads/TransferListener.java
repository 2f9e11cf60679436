// Stand-in for the ad SDK's transfer listener of a data source.
package app.ads;

public interface TransferListener {
}
