/*
 * Callback contract that receives a context and the EmojiIcon that was selected.
 */
package sms.app.messages.app.message.box.message.me.emojigrid;

import android.content.Context;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

public interface EmojiSelectListener {
    public void onEmojiSelected(Context context, EmojiIcon emoji);
}
