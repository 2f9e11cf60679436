// Stand-in for a mediation adapter's show methods.
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.wrapper.WrappedObject;

public interface MediationAdapter {

    void show() throws RemoteException;

    void showWithContext(WrappedObject<Context> context) throws RemoteException;
}
