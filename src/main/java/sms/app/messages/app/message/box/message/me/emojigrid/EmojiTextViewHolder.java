/*
 * Mutable holder for a single EmojiIconTextView reference.
 */
package sms.app.messages.app.message.box.message.me.emojigrid;

import sms.app.messages.app.message.box.message.emojimodule.helper.EmojiIconTextView;

public final class EmojiTextViewHolder {
    public EmojiIconTextView emojiTextView;
}
