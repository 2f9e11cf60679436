// Stand-in for the ad SDK's signals callback binder: the remote side's answer completes the future.
package app.ads;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.k1_2;

public class SignalsCallback extends Binder {

    public static final String DESCRIPTOR = "app.ads.ISignalsCallback";
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    public final k1_2<String> future;

    public SignalsCallback(k1_2<String> future) {
        this.future = future;
    }

    // SUCCESS carries the signals, FAILURE an error message; each as one string.
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != SUCCESS && code != FAILURE) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == SUCCESS) {
            future.complete(data.readString());
        } else {
            future.completeExceptionally(new TaskException(data.readString()));
        }
        return true;
    }
}
