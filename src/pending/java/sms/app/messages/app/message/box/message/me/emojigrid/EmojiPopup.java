package sms.app.messages.app.message.box.message.me.emojigrid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.emojipicker.EmojiSelectionListener;

/**
 * The emoji keyboard popup: its pages report picks here; the popup remembers recent picks and tells
 * its listener (the keyboard) which emoji to type.
 */
public final class EmojiPopup implements EmojiSelectListener {
    private static final int MAX_RECENTS = 40;

    public EmojiSelectionListener dismissListener;
    private final List<EmojiIcon> recents = new ArrayList<>();

    /** Records the pick as the most recent one. */
    @Override
    public void onEmojiSelected(Context context, EmojiIcon emoji) {
        recents.remove(emoji);
        recents.add(0, emoji);
        if (recents.size() > MAX_RECENTS) {
            recents.remove(recents.size() - 1);
        }
    }

    public List<EmojiIcon> getRecents() {
        return new ArrayList<>(recents);
    }
}
