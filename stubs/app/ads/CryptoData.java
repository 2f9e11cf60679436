// Stand-in for the ad SDK's sample encryption data, kept per sample by SampleQueue2.
package app.ads;

public class CryptoData {
}
