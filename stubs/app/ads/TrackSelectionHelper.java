// Stand-in for the ad SDK's track selection helpers: format support and language matching.
package app.ads;

import com.google.android.gms.internal.ads.zzrg;

import java.util.Locale;

public final class TrackSelectionHelper {

    // The low three bits of a format support value: handled, or exceeding the renderer's
    // capabilities.
    private static final int FORMAT_HANDLED = 4;
    private static final int FORMAT_EXCEEDS_CAPABILITIES = 3;

    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == FORMAT_HANDLED
                || (allowExceedsCapabilities && support == FORMAT_EXCEEDS_CAPABILITIES);
    }

    // 4 for the same language, 3 when one tag extends the other (en, en-us), 2 for the same main
    // language (en-gb, en-us), 1 for an undetermined format language when allowed, else 0.
    public static int getFormatLanguageScore(zzrg format, String language, boolean allowUndetermined) {
        String wanted = normalizeLanguageCode(language);
        String have = normalizeLanguageCode(format.language);
        if (wanted == null || have == null) {
            return allowUndetermined && have == null ? 1 : 0;
        }
        if (wanted.equals(have)) {
            return 4;
        }
        if ((have + "-").startsWith(wanted + "-") || (wanted + "-").startsWith(have + "-")) {
            return 3;
        }
        return have.split("-")[0].equals(wanted.split("-")[0]) ? 2 : 0;
    }

    // Lower case with '-' between subtags and a two-letter main language where one exists
    // ("ENG_us" gives "en-us"); null for no language or "und".
    public static String normalizeLanguageCode(String language) {
        if (language == null || language.isEmpty() || language.equalsIgnoreCase("und")) {
            return null;
        }
        String[] tags = language.toLowerCase(Locale.ROOT).replace('_', '-').split("-", 2);
        if (tags[0].length() == 3) {
            for (String code : Locale.getISOLanguages()) {
                if (new Locale(code).getISO3Language().equals(tags[0])) {
                    tags[0] = code;
                    break;
                }
            }
        }
        return tags.length == 1 ? tags[0] : tags[0] + "-" + tags[1];
    }
}
