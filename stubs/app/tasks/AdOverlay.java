// Stand-in for the ad SDK's ad overlay: the container its content view sits in; it is dismissed or closed.
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

public abstract class AdOverlay {

    public ViewGroup container;
    public View contentView;

    public abstract void dismiss();

    public abstract void close(boolean byUser);
}
