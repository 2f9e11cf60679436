/*
 * Scores one track format against selection parameters and a language, so that a larger score
 * marks the better track. The constructor derives every field once: support, the default and
 * forced bits, the first matching preferred keyword, the count of matching bits and the language
 * match. isEligible tells whether the track qualifies at all. compareTo reads only these stored
 * fields.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzagd;
import com.google.android.gms.internal.ads.zzrg;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

public final class TrackScore implements Comparable<TrackScore> {

    public final int languageScore;
    public final int roleScore;
    public final boolean formatSupported;
    public final boolean isDefault;
    public final boolean isForced;
    public final int matchingFlags;
    public final boolean hasSpecialFlags;
    public final int keywordIndex;
    public final boolean isEligible;

    public TrackScore(
            zzrg format,
            zzagd parameters,
            int trackFormatSupport,
            String language) {
        super();
        formatSupported = TrackSelectionHelper.isSupported(trackFormatSupport, false);
        // Bits set in parameters.A are ignored; of the rest, bit 1 marks default and bit 2 forced.
        int maskedSelectionFlags =
                format.h & (~parameters.A);
        this.isDefault = (maskedSelectionFlags & 1) != 0;
        this.isForced = (maskedSelectionFlags & 2) != 0;

        int bestKeywordIndex =
                Integer.MAX_VALUE;
        int bestKeywordScore = 0;
        // An empty keyword list is treated as a single empty keyword.
        com.google.android.gms.internal.ads.r6 preferredKeywordList =
                parameters.v.isEmpty()
                        ? com.google.android.gms.internal.ads.r6.n("")
                        : parameters.v;
        // Keeps the first keyword with a positive score; if none matches, keywordIndex stays
        // Integer.MAX_VALUE and roleScore 0, which compareTo ranks lowest.
        for (int i = 0; i < preferredKeywordList.size(); i++) {
            int score =
                    TrackSelectionHelper.getFormatLanguageScore(
                            format, (String) preferredKeywordList.get(i), parameters.x);
            if (score > 0) {
                bestKeywordIndex = i;
                bestKeywordScore = score;
                break;
            }
        }
        this.keywordIndex = bestKeywordIndex;
        this.roleScore = bestKeywordScore;

        // matchingFlags counts the bits format.i shares with parameters.w: 0b0101 against 0b0111
        // gives 2.
        int bitrate = format.i;
        this.matchingFlags = Integer.bitCount(bitrate & parameters.w);
        this.hasSpecialFlags = (bitrate & 0x440) != 0;

        // The last argument is true when the language does not normalize to a code.
        int languageScore = TrackSelectionHelper.getFormatLanguageScore(format, language, TrackSelectionHelper.normalizeLanguageCode(language) == null);
        this.languageScore = languageScore;

        // Eligible when a keyword matches, when no keywords are set and some bits match, when
        // default, or when forced with a language match.
        this.isEligible =
                bestKeywordScore > 0
                        || (parameters.v.isEmpty() && matchingFlags > 0)
                        || isDefault
                        || (isForced && languageScore > 0);
    }

    /**
     * Each later field only breaks ties: supported beats unsupported, a lower keywordIndex wins,
     * then higher roleScore, matchingFlags and default. Forced ranks higher when roleScore is 0
     * and lower otherwise, then higher languageScore.
     */
    @Override
    public final int compareTo(TrackScore other) {
        Ordering<Comparable> naturalOrder = Ordering.natural();
        Ordering<Comparable> reverseOrder = naturalOrder.reverse();
        ComparisonChain result =
                ComparisonChain.start()
                        .compareFalseFirst(this.formatSupported, other.formatSupported)
                        .compare(
                                this.keywordIndex, other.keywordIndex, reverseOrder)
                        .compare(this.roleScore, other.roleScore)
                        .compare(this.matchingFlags, other.matchingFlags)
                        .compareFalseFirst(this.isDefault, other.isDefault)
                        .compare(this.isForced, other.isForced, this.roleScore != 0 ? reverseOrder : naturalOrder)
                        .compare(this.languageScore, other.languageScore);
        // matchingFlags was compared already, so this only decides when both are 0; then a track
        // with either 0x440 bit ranks lower.
        if (this.matchingFlags == 0) {
            result = result.compareTrueFirst(this.hasSpecialFlags, other.hasSpecialFlags);
        }
        return result.result();
    }
}
