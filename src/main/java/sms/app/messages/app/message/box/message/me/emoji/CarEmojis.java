/*
 * Supplies one fixed emoji array for a picker page, built once when the class loads by turning
 * each listed code point into an icon in list order.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/**
 * Emojis of the "Cars" page of the emoji picker.
 */
public final class CarEmojis {

    /**
     * Seventy consecutive code points, 0x1F680 through 0x1F6C5, with no gaps; the page shows them
     * in this order, so inserting or reordering entries moves the icons on screen.
     */
    private static final int[] CODE_POINTS = {
            0x1F680,
            0x1F681,
            0x1F682,
            0x1F683,
            0x1F684,
            0x1F685,
            0x1F686,
            0x1F687,
            0x1F688,
            0x1F689,
            0x1F68A,
            0x1F68B,
            0x1F68C,
            0x1F68D,
            0x1F68E,
            0x1F68F,
            0x1F690,
            0x1F691,
            0x1F692,
            0x1F693,
            0x1F694,
            0x1F695,
            0x1F696,
            0x1F697,
            0x1F698,
            0x1F699,
            0x1F69A,
            0x1F69B,
            0x1F69C,
            0x1F69D,
            0x1F69E,
            0x1F69F,
            0x1F6A0,
            0x1F6A1,
            0x1F6A2,
            0x1F6A3,
            0x1F6A4,
            0x1F6A5,
            0x1F6A6,
            0x1F6A7,
            0x1F6A8,
            0x1F6A9,
            0x1F6AA,
            0x1F6AB,
            0x1F6AC,
            0x1F6AD,
            0x1F6AE,
            0x1F6AF,
            0x1F6B0,
            0x1F6B1,
            0x1F6B2,
            0x1F6B3,
            0x1F6B4,
            0x1F6B5,
            0x1F6B6,
            0x1F6B7,
            0x1F6B8,
            0x1F6B9,
            0x1F6BA,
            0x1F6BB,
            0x1F6BC,
            0x1F6BD,
            0x1F6BE,
            0x1F6BF,
            0x1F6C0,
            0x1F6C1,
            0x1F6C2,
            0x1F6C3,
            0x1F6C4,
            0x1F6C5
    };

    /**
     * Public and shared, so callers must not write into this array: every page that reads it
     * afterwards would see the change.
     */
    public static final EmojiIcon[] EMOJIS = EmojiLists.fromCodePoints(CODE_POINTS);

    private CarEmojis() {
    }
}
