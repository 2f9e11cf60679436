// Stand-in for the ad SDK's task posted for its owner: runs the owner's runnable.
package app.task;

import com.google.android.gms.internal.ads.z1_2;

public class PostedTask implements Runnable {

    private final Runnable runnable;

    public PostedTask(z1_2 owner, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
