// Stand-in for the ad SDK's sample metadata queue; SampleQueue2 keeps its samples itself, so this
// holds nothing and its argument is not used.
package app.ads;

public class SampleMetadataQueue {

    public SampleMetadataQueue(int unused) {
    }
}
