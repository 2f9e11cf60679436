// Stand-in for the ad SDK's request type that an HTTP source opens.
package app.ads;

public interface DataSourceRequest {
}
