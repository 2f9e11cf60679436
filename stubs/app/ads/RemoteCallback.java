// Stand-in for the ad SDK's remote callback handed a wrapped object.
package app.ads;

import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface RemoteCallback {

    void deliver(ObjectWrapper<?> wrapped) throws RemoteException;
}
