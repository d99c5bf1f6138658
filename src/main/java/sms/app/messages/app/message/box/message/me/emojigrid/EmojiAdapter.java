/*
 * Supplies grid cells for one emoji category list. Each cell is an emoji text view that shows one
 * icon at 26sp and honours the system-default emoji flag passed at construction; tapping it sends
 * that icon to clickCallback if one is set.
 */
package sms.app.messages.app.message.box.message.me.emojigrid;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.emojimodule.helper.EmojiIconTextView;
import sms.app.messages.app.message.box.message.me.handlers.MultiCallback;

/**
 * Grid cells of one emoji category page; a tap hands the emoji to the click callback.
 */
public final class EmojiAdapter extends ArrayAdapter<EmojiIcon> {
    private final boolean useSystemDefault;
    /**
     * Public and read at tap time, so it can be set or replaced after cells exist; while it is
     * null, taps do nothing.
     */
    public MultiCallback clickCallback;

    public EmojiAdapter(Context context, List<EmojiIcon> emojis, boolean useSystemDefault) {
        super(context, 0, emojis);
        this.useSystemDefault = useSystemDefault;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view only if it is already an emoji text view; every setting below is
        // reapplied because a recycled cell still carries the previous item's state.
        EmojiIconTextView cell = convertView instanceof EmojiIconTextView ? (EmojiIconTextView) convertView
                : new EmojiIconTextView(getContext(), null);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f);
        cell.setUseSystemDefault(useSystemDefault);
        final EmojiIcon emoji = getItem(position);
        cell.setText(emoji != null ? emoji.getEmoji() : "");
        // A new listener per bind captures this position's emoji, so a recycled cell never reports
        // the icon it showed before.
        cell.setOnClickListener(view -> {
            if (clickCallback != null && emoji != null) {
                clickCallback.onEmojiSelected(emoji);
            }
        });
        return cell;
    }
}
