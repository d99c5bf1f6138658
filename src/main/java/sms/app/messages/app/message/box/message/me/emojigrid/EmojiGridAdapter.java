/*
 * Grid adapter that shows each emoji as plain 26sp text and wires its tap through an
 * ItemClickListener built from the position, the constant 2 and this adapter, with the selection
 * listener exposed as the public repository field.
 */
package sms.app.messages.app.message.box.message.me.emojigrid;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.adapters.ItemClickListener;
import sms.app.messages.app.message.box.message.me.emojipicker.EmojiSelectionListener;

/**
 * Grid of emoji cells; a tap hands the emoji of that cell to the repository listener.
 */
public final class EmojiGridAdapter extends ArrayAdapter<EmojiIcon> {
    public final EmojiSelectionListener repository;

    public EmojiGridAdapter(Context context, List<EmojiIcon> emojis, EmojiSelectionListener repository) {
        super(context, 0, emojis);
        this.repository = repository;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Accepts any recycled TextView and resets its gravity, size, text and listener, so no
        // state carries over from the item it showed before.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f);
        EmojiIcon emoji = getItem(position);
        // A null item shows as empty text, but the click listener is still attached for its
        // position.
        cell.setText(emoji != null ? emoji.getEmoji() : "");
        cell.setOnClickListener(new ItemClickListener(position, 2, this));
        return cell;
    }
}
