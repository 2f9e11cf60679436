// Stand-in for the ad SDK's callback told the adapters' statuses.
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbra;

import java.util.List;

public interface InitializationCallback {

    void onInitialized(List<zzbra> statuses) throws RemoteException;
}
