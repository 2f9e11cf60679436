/*
 * Checks how TrackScore rates a track format against the preferred languages, requested role flags
 * and ignored selection flags in zzagd plus one wanted language, and what order its compareTo
 * gives. The tests trace the ranking: format support first, then the preferred-language match,
 * then matching role flags and the default flag ahead of the wanted-language score. The forced
 * flag and special role flags count only where nothing earlier decides.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.r6;
import com.google.android.gms.internal.ads.zzagd;
import com.google.android.gms.internal.ads.zzrg;

import java.util.Arrays;

import org.junit.Test;

public class TrackScoreTest {

    /**
     * A support value with this bit set counts as supported.
     */
    private static final int SUPPORTED = 4;

    private static zzrg format(String language, int selectionFlags, int roleFlags) {
        FormatBuilder builder = new FormatBuilder();
        builder.language = language;
        builder.selectionFlags = selectionFlags;
        builder.roleFlags = roleFlags;
        return new zzrg(builder);
    }

    private static zzagd params(int roleFlags, int ignoredFlags, boolean undetermined, String... languages) {
        // Arguments go to zzagd in this order: preferred languages, requested role flags, ignored
        // selection flags, and whether an undetermined track is accepted.
        return new zzagd(r6.q(Arrays.asList(languages)), roleFlags, ignoredFlags, undetermined);
    }

    private static TrackScore score(zzrg format, zzagd params) {
        // Every score built here wants "en" unless a test builds its own.
        return new TrackScore(format, params, SUPPORTED, "en");
    }

    @Test
    public void ranksByTheFirstPreferredLanguageMatched() {
        zzagd params = params(0, 0, false, "fr", "en");
        TrackScore french = score(format("fr", 0, 0), params);
        TrackScore english = score(format("en-US", 1, 0), params);
        // "en" is at index 1 of the preferred list, and "en-US" against "en" scores 3 both as
        // roleScore and as languageScore.
        assertEquals(1, english.keywordIndex);
        assertEquals(3, english.roleScore);
        assertEquals(3, english.languageScore);
        assertTrue(english.isEligible);
        // French matched index 0, so it outranks English even though English carries the default
        // selection flag 1.
        assertTrue(french.compareTo(english) > 0);
    }

    @Test
    public void formatSupportRanksFirst() {
        zzagd params = params(0, 0, false, "en");
        TrackScore unsupported = new TrackScore(format("en", 1, 0), params, 3, "en");
        TrackScore supported = new TrackScore(format("de", 0, 0), params, SUPPORTED | 8, "en");
        // Support value 3 shares no bit with 4, so this English default track still loses to a
        // supported German one.
        assertFalse(unsupported.formatSupported);
        assertTrue(supported.compareTo(unsupported) > 0);
    }

    @Test
    public void ignoredSelectionFlagsAreMaskedOut() {
        TrackScore score = score(format("de", 3, 0), params(0, 1, false, "fr"));
        // Selection flags 3 are default (1) plus forced (2); ignoring 1 leaves forced only, and
        // that leaves the unmatched "de" track ineligible.
        assertFalse(score.isDefault);
        assertTrue(score.isForced);
        assertFalse(score.isEligible);
    }

    @Test
    public void matchingRoleFlagsAndDefaultRankBeforeLanguage() {
        zzagd params = params(0x3, 0, false);
        TrackScore flags = score(format("de", 0, 0x1), params);
        // Requested 0x3 and track 0x1 share one bit, giving one matching flag.
        assertEquals(1, flags.matchingFlags);
        assertTrue(flags.isEligible);
        assertTrue(flags.compareTo(score(format("en", 0, 0), params)) > 0);
        // A default "de" track also beats a plain "en" one, although "en" matches the wanted
        // language.
        assertTrue(score(format("de", 1, 0), params).compareTo(score(format("en", 0, 0), params)) > 0);
    }

    @Test
    public void forcedRanksHigherOnlyWithoutALanguageMatch() {
        zzagd english = params(0, 0, false, "en");
        // When "en" is preferred and matched, the forced track ranks lower; when "de" finds no
        // match, the forced track ranks higher.
        assertTrue(score(format("en", 2, 0), english).compareTo(score(format("en", 0, 0), english)) < 0);
        zzagd german = params(0, 0, false, "de");
        assertTrue(score(format("en", 2, 0), german).compareTo(score(format("en", 0, 0), german)) > 0);
    }

    @Test
    public void specialRoleFlagsBreakTiesOnlyWithoutMatchingFlags() {
        zzagd none = params(0, 0, false);
        assertTrue(score(format("en", 0, 0x40), none).compareTo(score(format("en", 0, 0), none)) < 0);
        zzagd main = params(0x1, 0, false);
        // With no requested role flags a 0x40 track ranks below a plain one; once both match one
        // requested flag, the extra 0x400 bit leaves them equal.
        assertEquals(0, score(format("en", 0, 0x401), main).compareTo(score(format("en", 0, 0x1), main)));
    }

    @Test
    public void noPreferredLanguagesMatchesAnUndeterminedTrackWhenAllowed() {
        TrackScore undetermined = score(format("und", 0, 0), params(0, 0, true));
        // With no preferred languages and undetermined tracks allowed, an "und" track takes index
        // 0 and roleScore 1.
        assertEquals(0, undetermined.keywordIndex);
        assertEquals(1, undetermined.roleScore);
        assertTrue(undetermined.isEligible);
        // Without that allowance a track with no language matches nothing and gets
        // Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, score(format(null, 0, 0), params(0, 0, false)).keywordIndex);
    }

    @Test
    public void languageScoresFollowNormalisedTags() {
        zzagd params = params(0, 0, false);
        // Score 4 needs the tags to match after normalisation, which makes "ENG" equal "en";
        // "en_us" against "en" gives 3, the same base language with different regions gives 2, and
        // different languages give 0.
        assertEquals(4, new TrackScore(format("en", 0, 0), params, SUPPORTED, "ENG").languageScore);
        assertEquals(3, new TrackScore(format("en_us", 0, 0), params, SUPPORTED, "en").languageScore);
        assertEquals(2, new TrackScore(format("en-GB", 0, 0), params, SUPPORTED, "en-US").languageScore);
        assertEquals(0, new TrackScore(format("de", 0, 0), params, SUPPORTED, "en").languageScore);
        // An undetermined wanted language accepts an undetermined track only.
        assertEquals(1, new TrackScore(format(null, 0, 0), params, SUPPORTED, "und").languageScore);
        // A null wanted language scores 0 even for an "en" track.
        assertEquals(0, new TrackScore(format("en", 0, 0), params, SUPPORTED, null).languageScore);
    }
}
