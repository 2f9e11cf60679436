// Stand-in for the ad SDK's holder of a read sample's extra data (SampleQueue only creates it).
package app.ads;

public class SampleInfoHolder {
}
