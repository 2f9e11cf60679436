// Stand-in for the ad SDK's extractor input: its position and length.
package app.ads;

public interface ExtractorSource {

    long getPosition();

    long getLength();
}
