// Stand-in for the ad SDK's media container extractor.
package app.ads;

public interface ContainerExtractor {
}
