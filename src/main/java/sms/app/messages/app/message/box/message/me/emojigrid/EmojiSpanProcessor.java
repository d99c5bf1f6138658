/*
 * Walks a span-capable text code point by code point over a clamped window and sets an absolute
 * size span on each code point that isEmoji accepts. It changes the text in place and returns
 * nothing; with the system-default flag set or a null text it does nothing.
 */
package sms.app.messages.app.message.box.message.me.emojigrid;

import android.content.Context;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

/**
 * Sizes the emoji in a text: every emoji code point in the chosen range gets the configured icon
 * size. With the system default the emoji are left exactly as the font draws them.
 */
public final class EmojiSpanProcessor {
    private EmojiSpanProcessor() {
    }

    /**
     * @param start  first index to look at
     * @param length number of chars to look at, or -1 for the rest of the text
     */
    public static void apply(Context context, Spannable text, int emojiSize, int start, int length,
            boolean useSystemDefault) {
        if (useSystemDefault || text == null) {
            return;
        }
        int textLength = text.length();
        // Clamps the window: start 5 with length 10 on an 8-char text gives from 5 and end 8, and
        // a negative start becomes 0.
        int from = Math.max(0, Math.min(start, textLength));
        int end = (length < 0 || from + length > textLength) ? textLength : from + length;
        int i = from;
        while (i < end) {
            // Stepping by charCount keeps surrogate pairs together; a pair cut by end is spanned
            // only up to end.
            int codePoint = Character.codePointAt(text, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                int spanEnd = Math.min(end, i + count);
                // Each emoji gets its own span, so a flag's two regional indicators get two
                // adjacent spans; emojiSize is in pixels, as the one-argument AbsoluteSizeSpan
                // constructor takes.
                text.setSpan(new AbsoluteSizeSpan(emojiSize), i, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += count;
        }
    }

    /** Pictographic ranges: symbols, dingbats, the emoji planes and regional indicators. */
    static boolean isEmoji(int codePoint) {
        // Variation selectors and zero-width joiners lie outside these ranges, so in a joined
        // sequence only the pictographic code points are sized.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x00A9 || codePoint == 0x00AE || codePoint == 0x203C || codePoint == 0x2049
                || codePoint == 0x2122 || codePoint == 0x2139 || (codePoint >= 0x2194 && codePoint <= 0x21AA)
                || codePoint == 0x3030 || codePoint == 0x303D || codePoint == 0x3297 || codePoint == 0x3299;
    }
}
