/*
 * Wraps an EmojiPopup and an InputConnection. commitEmoji writes an EmojiIcon's text into the
 * connection, enableSystemEmoji switches both this object and the popup to system emoji, and
 * setPopupListener installs a dismiss callback on the popup.
 */
package sms.app.messages.app.message.box.message.me.keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.RelativeLayout;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.emojigrid.EmojiPopup;
import sms.app.messages.app.message.box.message.me.handlers.MultiCallback;

public final class EmojiKeyboard {
    public final Context context;
    private final EmojiPopup popup;
    private final InputConnection inputConnection;
    public View emojiView;
    private boolean useSystemEmoji = false;

    public EmojiKeyboard(Context context, RelativeLayout layout, InputConnection inputConnection) {
        this.inputConnection = inputConnection;
        this.context = context;
        // The field initializer has already run, so the popup always starts with system emoji off.
        this.popup = new EmojiPopup(context, layout, useSystemEmoji);
    }

    public static void commitEmoji(EmojiKeyboard keyboard, EmojiIcon icon) {
        // Sits outside the try, so a null keyboard throws here instead of being swallowed.
        keyboard.getClass();
        try {
            InputConnection inputConnection = keyboard.inputConnection;
            if (inputConnection != null && icon != null) {
                // A cursor position of 1 leaves the cursor just after the inserted emoji; a null
                // connection or icon commits nothing.
                inputConnection.commitText(icon.getEmoji(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void enableSystemEmoji() {
        useSystemEmoji = true;
        popup.setSystemEmoji(true);
    }

    public final View getPopupView() {
        return popup.popupView;
    }

    public final void setPopupListener() {
        popup.dismissListener = new MultiCallback(this, 19);
    }
}
