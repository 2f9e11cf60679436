// Stand-in for the ad SDK's holder of a source's extractor and its input.
package app.ads;

public class ExtractorHolder {

    public ContainerExtractor extractor;
    public ExtractorInput2 extractorInput;
}
