// Stand-in for the ad SDK's default DRM session manager; it supports no DRM scheme.
package app.ads;

public class DefaultAllocator implements Allocator {
}
