// Stand-in for the ad SDK's mediated ad: shown through its adapter, rewards reported.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import app.ads.AdSession;
import app.ads.ShowException;
import app.reward.RewardItem;

public interface b_2 {

    void onShow(boolean immersive, Context context, AdSession session) throws ShowException;

    void setRewardResult(RewardItem rewardItem);
}
