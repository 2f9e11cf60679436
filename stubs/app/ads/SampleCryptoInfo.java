// Stand-in for the ad SDK's per-sample encryption data (SampleQueue passes it on unread).
package app.ads;

public class SampleCryptoInfo {
}
