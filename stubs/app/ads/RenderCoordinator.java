// Stand-in for the ad SDK's render coordinator, told when the page is ready.
package app.ads;

public interface RenderCoordinator {

    void onReady();
}
