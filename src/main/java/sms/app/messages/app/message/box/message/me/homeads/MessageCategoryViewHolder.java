/*
 * Binds one category tab from the data of MessageCategoryAdapter. The adapter holds the selected
 * position and a click-enable flag, and every tab reads them in bind. A tap writes the new
 * position back to the adapter and redraws all tabs so only one underline shows, then hands the
 * label and position to the listener.
 */
package sms.app.messages.app.message.box.message.me.homeads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sms.app.messages.app.message.box.message.me.binding.ItemIconRowBinding;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;

/**
 * One category tab of the home screen (all, personal, OTP, transactions, offers): its label, and
 * an underline on the selected tab. A tap selects it and reports label and position.
 */
public final class MessageCategoryViewHolder extends RecyclerView.ViewHolder {
    private final MessageCategoryAdapter adapter;
    private final ItemIconRowBinding binding;

    public MessageCategoryViewHolder(MessageCategoryAdapter adapter, ItemIconRowBinding binding, Object owner) {
        super(binding.getRootLayout());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(int position, Function2<String, Integer, Unit> listener) {
        // position must be inside the adapter's category list, or get throws.
        CategoryItem item = adapter.getCategoryList().get(position);
        String label = String.valueOf(item.getFirst());
        binding.label.setText(label);
        // Selection is recomputed on every bind, so the bold label and the underline follow the
        // adapter's current position.
        boolean selected = position == adapter.getCurrentPosition();
        binding.separator.setVisibility(selected ? View.VISIBLE : View.GONE);
        binding.label.setTypeface(null, selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        // The click listener captures the position and label of this bind; the next bind replaces
        // it.
        binding.container.setOnClickListener(v -> {
            // While the adapter has clicks disabled, a tap changes nothing and reports nothing.
            if (!adapter.getCatClickEnable()) {
                return;
            }
            adapter.setCurrentPosition(position);
            // Rebinding every row is what removes the underline from the tab that was selected
            // before.
            adapter.notifyDataSetChanged();
            listener.invoke(label, position);
        });
    }
}
