// Stand-in for the ad SDK's extractor output handed to a section reader.
package app.ads;

public interface OutputSink {
}
