/*
 * Fixed emoji array for the picker's Sport page, built once at class load.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/**
 * Emojis of the "Sport" page of the emoji picker.
 */
public final class SportEmojis {

    /**
     * Twenty-one entries: two BMP code points first, then 0x1F3BD to 0x1F3CA and 0x1F3CF to
     * 0x1F3D3, skipping 0x1F3CB to 0x1F3CE.
     */
    private static final int[] CODE_POINTS = {
            0x26BD,
            0x26BE,
            0x1F3BD,
            0x1F3BE,
            0x1F3BF,
            0x1F3C0,
            0x1F3C1,
            0x1F3C2,
            0x1F3C3,
            0x1F3C4,
            0x1F3C5,
            0x1F3C6,
            0x1F3C7,
            0x1F3C8,
            0x1F3C9,
            0x1F3CA,
            0x1F3CF,
            0x1F3D0,
            0x1F3D1,
            0x1F3D2,
            0x1F3D3
    };

    public static final EmojiIcon[] EMOJIS = EmojiLists.fromCodePoints(CODE_POINTS);

    private SportEmojis() {
    }
}
