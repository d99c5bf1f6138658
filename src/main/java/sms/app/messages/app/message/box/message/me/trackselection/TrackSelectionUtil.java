/*
 * Helpers that score a candidate track. Support is read from a capability bit field, and language
 * closeness and role overlap become integer scores. Two orderings let callers compare values where
 * -1 means unknown.
 */
package sms.app.messages.app.message.box.message.me.trackselection;

import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.Ordering;

/**
 * Scores that rank a track against the preferences: capability support, language and role match.
 */
public final class TrackSelectionUtil {
    private static final Ordering<Integer> ASCENDING = Ordering.from((a, b) -> {
        // An unknown value (-1) sorts before every known one.
        if (a == -1) {
            return b == -1 ? 0 : -1;
        }
        return b == -1 ? 1 : Integer.compare(a, b);
    });
    /**
     * Treats every pair as equal, so putting it in a comparison chain effectively skips that
     * criterion.
     */
    private static final Ordering<Integer> EQUAL = Ordering.from((a, b) -> 0);

    private TrackSelectionUtil() {
    }

    /**
     * The language code in its normal form, or null when it is empty or undetermined ("und").
     */
    public static String normalizeLanguage(String language) {
        // "und" is treated like an empty code, so undetermined tracks fall into the undetermined
        // branch of getLanguageScore.
        return TextUtils.isEmpty(language) || "und".equals(language) ? null : Util.normalizeLanguageCode(language);
    }

    /**
     * Whether the renderer handles the format (support level 4 in the low three bits), or, when
     * allowed, handles it beyond its declared capabilities (level 3).
     */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        // Only the low three bits carry the support level and higher bits are masked off, so 0x14
        // still reads as level 4.
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }

    /**
     * 4 for the exact language, 3 when one is a more specific form of the other, 2 for the same
     * main language, 1 for an undetermined track language when that is allowed, else 0.
     */
    public static int getLanguageScore(Format format, String language, boolean allowUndetermined) {
        // The raw comparison runs before normalization, so identical strings score 4 even when
        // normalization would change them.
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        String query = normalizeLanguage(language);
        String trackLanguage = normalizeLanguage(format.language);
        if (query == null || trackLanguage == null) {
            // For example, an empty query with a track tagged "und" scores 1 when undetermined
            // tracks are allowed, while a track with a known language and no query scores 0.
            return allowUndetermined && trackLanguage == null ? 1 : 0;
        }
        // A prefix match in either direction scores 3; for example, query "en" against track
        // "en-us".
        if (trackLanguage.startsWith(query) || query.startsWith(trackLanguage)) {
            return 3;
        }
        // Only the part before the first hyphen is compared, so "pt-br" against "pt-pt" shares
        // "pt" and scores 2.
        String trackMain = trackLanguage.split("-", 2)[0];
        String queryMain = query.split("-", 2)[0];
        return trackMain.equals(queryMain) ? 2 : 0;
    }

    /**
     * Integer.MAX_VALUE for exactly the preferred role flags, else the number of preferred flags
     * the track has.
     */
    public static int getRoleFlagScore(int trackRoleFlags, int preferredRoleFlags) {
        // A track mask of zero never gets the exact-match score, even when the preferred mask is
        // also zero.
        if (trackRoleFlags != 0 && trackRoleFlags == preferredRoleFlags) {
            return Integer.MAX_VALUE;
        }
        // For example, track flags 0b0110 and preferred flags 0b0011 share one bit, so the score
        // is 1.
        return Integer.bitCount(trackRoleFlags & preferredRoleFlags);
    }

    public static Ordering<Integer> ascendingOrder() {
        return ASCENDING;
    }

    public static Ordering<Integer> equalOrdering() {
        return EQUAL;
    }
}
