// Stand-in for the ad SDK's listener of rewards.
package app.ads;

public interface RewardListener {

    void onRewarded(RequestInfo requestInfo, String type, String amount);
}
