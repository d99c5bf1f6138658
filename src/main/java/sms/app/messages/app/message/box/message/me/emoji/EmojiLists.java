/*
 * Package-private factory that the emoji page classes call from their static initializers. One
 * path turns code points into single-character icons; the other turns two-letter country codes
 * into flag icons.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/**
 * Builds the emoji lists of the picker pages.
 */
final class EmojiLists {

    /** Offset from 'A' to the regional indicator symbol letter A. */
    private static final int REGIONAL_INDICATOR_A = 0x1F1E6;

    private EmojiLists() {
    }

    static EmojiIcon[] fromCodePoints(int[] codePoints) {
        EmojiIcon[] icons = new EmojiIcon[codePoints.length];
        for (int i = 0; i < codePoints.length; i++) {
            icons[i] = EmojiIcon.fromCodePoint(codePoints[i]);
        }
        return icons;
    }

    /** A flag is the pair of regional indicator letters of its two-letter country code. */
    static EmojiIcon[] flags(String[] countries) {
        EmojiIcon[] icons = new EmojiIcon[countries.length];
        for (int i = 0; i < countries.length; i++) {
            String code = countries[i];
            // For "US", 'U' - 'A' is 20 and 'S' - 'A' is 18, giving 0x1F1FA and 0x1F1F8. Codes
            // must start with two uppercase ASCII letters; a shorter string throws from charAt,
            // and any characters after the second are ignored.
            icons[i] = EmojiIcon.fromCodePoints(REGIONAL_INDICATOR_A + (code.charAt(0) - 'A'),
                    REGIONAL_INDICATOR_A + (code.charAt(1) - 'A'));
        }
        return icons;
    }
}
