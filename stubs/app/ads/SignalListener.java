// Stand-in for the ad SDK's remote listener of generated signals.
package app.ads;

import android.os.RemoteException;

public interface SignalListener {

    void onSuccess(String query, String requestJson, String payload) throws RemoteException;

    void onError(String message) throws RemoteException;
}
