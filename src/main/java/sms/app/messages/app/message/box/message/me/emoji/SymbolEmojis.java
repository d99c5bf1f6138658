/*
 * Fixed emoji array for the picker's Symbols page, built once at class load.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/**
 * Emojis of the "Symbols" page of the emoji picker.
 */
public final class SymbolEmojis {

    /**
     * Twenty-six code points in display order rather than numeric order, with BMP entries such as
     * 0x2764 and 0x2705 placed among supplementary-plane ones.
     */
    private static final int[] CODE_POINTS = {
            0x2764,
            0x1F493,
            0x1F494,
            0x1F495,
            0x1F496,
            0x1F497,
            0x1F498,
            0x1F499,
            0x1F49A,
            0x1F49B,
            0x1F49C,
            0x1F49D,
            0x1F49E,
            0x1F49F,
            0x2705,
            0x274C,
            0x2757,
            0x2753,
            0x267B,
            0x2B50,
            0x1F51F,
            0x1F520,
            0x1F521,
            0x1F522,
            0x1F523,
            0x1F524
    };

    public static final EmojiIcon[] EMOJIS = EmojiLists.fromCodePoints(CODE_POINTS);

    private SymbolEmojis() {
    }
}
