// Stand-in for the ad SDK's remote listener told an initialization failed, with a code.
package app.ads;

import android.os.RemoteException;

public interface InitFailureListener {

    void onFailed(int code) throws RemoteException;
}
