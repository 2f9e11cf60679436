// Stand-in for the ad SDK's DRM session manager type that SampleQueue2 is given.
package app.ads;

public interface Allocator {
}
