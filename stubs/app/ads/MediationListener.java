// Stand-in for the ad SDK's remote listener of a mediated ad's reward.
package app.ads;

import android.os.RemoteException;
import android.util.Pair;

public interface MediationListener {

    void report(Pair<String, Integer> reward) throws RemoteException;
}
