/*
 * Fixed emoji array for the picker page named Electr, built once at class load from the seventeen
 * code points below.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/**
 * Emojis of the "Electr" page of the emoji picker.
 */
public final class ElectronicsEmojis {

    /**
     * Mixes supplementary-plane and BMP code points, not sorted numerically; the order here is the
     * display order.
     */
    private static final int[] CODE_POINTS = {
            0x1F4BB,
            0x1F4BC,
            0x1F4BD,
            0x1F4BE,
            0x1F4BF,
            0x1F4F7,
            0x1F4F8,
            0x1F4F9,
            0x1F4FA,
            0x1F4FB,
            0x1F4FC,
            0x1F4DE,
            0x1F4DF,
            0x1F4E0,
            0x231A,
            0x231B,
            0x2328
    };

    public static final EmojiIcon[] EMOJIS = EmojiLists.fromCodePoints(CODE_POINTS);

    private ElectronicsEmojis() {
    }
}
