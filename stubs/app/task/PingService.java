// Stand-in for the ad SDK's remote service that sends buffered offline pings.
package app.task;

import android.content.Context;
import android.os.RemoteException;

import app.wrapper.WrappedObject;

public interface PingService {

    void submitContext(WrappedObject<Context> context) throws RemoteException;
}
