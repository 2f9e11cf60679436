// Stand-in for the ad SDK's listener of a task's errors.
package app.ads;

import com.google.android.gms.internal.ads.z4;

public interface ErrorListener {

    void onError(z4 task, String tag, Throwable error);
}
