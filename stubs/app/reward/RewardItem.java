// Stand-in for the ad SDK's reward: its type and amount.
package app.reward;

import android.util.Pair;

public class RewardItem {

    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    // The form the remote listener takes.
    public Pair<String, Integer> toInternal() {
        return Pair.create(type, amount);
    }
}
