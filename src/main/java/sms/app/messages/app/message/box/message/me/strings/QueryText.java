/*
 * Maps any query to NFKC and maps null to an empty string, so callers never receive null.
 */
package sms.app.messages.app.message.box.message.me.strings;

import java.text.Normalizer;

/**
 * Search query text in one Unicode form (NFKC), so look-alike characters typed on different
 * keyboards match the same messages.
 */
public final class QueryText {
    private QueryText() {
    }

    public static String normalize(CharSequence query) {
        // NFKC folds compatibility forms; for example, fullwidth "Ａ" becomes "A" and the ligature
        // "ﬁ" becomes "fi".
        return query == null ? "" : Normalizer.normalize(query, Normalizer.Form.NFKC);
    }
}
