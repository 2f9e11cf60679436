// Stand-in for the ad SDK's track id generator handed to a section reader.
package app.ads;

public interface TrackIdSource {
}
