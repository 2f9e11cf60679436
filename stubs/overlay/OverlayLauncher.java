// Stand-in for the ad SDK's overlay launcher: starts the ad activity with the overlay's info.
package overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {

    public static void launch(Context context, AdOverlayInfoParcel info, boolean notifyOpened) {
        Intent intent = new Intent()
                .setClassName(context, "com.google.android.gms.ads.AdActivity")
                .putExtra("overlay_info", info)
                .putExtra("notify_opened", notifyOpened);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
