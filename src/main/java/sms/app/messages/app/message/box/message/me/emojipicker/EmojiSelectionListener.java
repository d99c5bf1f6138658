/*
 * Callback type held by the grid adapter, the popup's dismissListener and the picker presenter,
 * called with the tapped icon.
 */
package sms.app.messages.app.message.box.message.me.emojipicker;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/**
 * Told which emoji the user picked in an emoji grid.
 */
public interface EmojiSelectionListener {
    void onEmojiSelected(EmojiIcon emojiIcon);
}
