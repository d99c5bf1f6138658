/*
 * Fixed emoji array for the picker's Food page, built once at class load from the code points
 * listed below.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/**
 * Emojis of the "Food" page of the emoji picker.
 */
public final class FoodEmojis {

    /**
     * Fifty-nine consecutive code points, 0x1F345 through 0x1F37F. The list order is the grid
     * order, so an entry placed mid-list shifts every icon after it.
     */
    private static final int[] CODE_POINTS = {
            0x1F345,
            0x1F346,
            0x1F347,
            0x1F348,
            0x1F349,
            0x1F34A,
            0x1F34B,
            0x1F34C,
            0x1F34D,
            0x1F34E,
            0x1F34F,
            0x1F350,
            0x1F351,
            0x1F352,
            0x1F353,
            0x1F354,
            0x1F355,
            0x1F356,
            0x1F357,
            0x1F358,
            0x1F359,
            0x1F35A,
            0x1F35B,
            0x1F35C,
            0x1F35D,
            0x1F35E,
            0x1F35F,
            0x1F360,
            0x1F361,
            0x1F362,
            0x1F363,
            0x1F364,
            0x1F365,
            0x1F366,
            0x1F367,
            0x1F368,
            0x1F369,
            0x1F36A,
            0x1F36B,
            0x1F36C,
            0x1F36D,
            0x1F36E,
            0x1F36F,
            0x1F370,
            0x1F371,
            0x1F372,
            0x1F373,
            0x1F374,
            0x1F375,
            0x1F376,
            0x1F377,
            0x1F378,
            0x1F379,
            0x1F37A,
            0x1F37B,
            0x1F37C,
            0x1F37D,
            0x1F37E,
            0x1F37F
    };

    /**
     * Shared public array: a caller that writes into it changes the page for every later reader.
     */
    public static final EmojiIcon[] EMOJIS = EmojiLists.fromCodePoints(CODE_POINTS);

    private FoodEmojis() {
    }
}
