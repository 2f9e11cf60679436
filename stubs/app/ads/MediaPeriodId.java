// Stand-in for the ad SDK's media period id: the period and, for an ad, its ad group (-1 otherwise).
package app.ads;

import java.util.Objects;

public class MediaPeriodId {

    public final Object periodUid;
    public final int adGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaPeriodId && ((MediaPeriodId) other).periodUid.equals(periodUid)
                && ((MediaPeriodId) other).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}
