// Stand-in for the ad SDK's builder of an ad request component.
package app.ads;

public interface ContextProvider {

    RequestComponent buildRequest();
}
