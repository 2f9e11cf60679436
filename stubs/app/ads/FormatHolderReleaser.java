// Stand-in for the ad SDK's releaser of a dropped format span's DRM session reference.
package app.ads;

import java.util.function.Consumer;

public final class FormatHolderReleaser implements Consumer<FormatHolder> {

    public static final FormatHolderReleaser INSTANCE = new FormatHolderReleaser();

    @Override
    public void accept(FormatHolder holder) {
        holder.drmSessionReference.release();
    }
}
