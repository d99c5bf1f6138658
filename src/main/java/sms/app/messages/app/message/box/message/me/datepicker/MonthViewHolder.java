/*
 * Binds one cell of the months list. bind takes a month index, shows it through the adapter's
 * month format, and copies the adapter's enabled and selected state onto the row, so
 * SelectedMonthDecoration can draw behind the chosen month.
 */
package sms.app.messages.app.message.box.message.me.datepicker;

import android.widget.TextView;

import java.text.SimpleDateFormat;

import sms.app.messages.app.message.box.message.me.binding.TextItemBinding;
import sms.app.messages.app.message.box.message.me.adapters.ItemClickListener;
import sms.app.messages.app.message.box.message.me.utils.AdDebugLog;

public final class MonthViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int STABLE;
    public final MonthsAdapter adapter;
    private final TextItemBinding binding;

    static {
        STABLE = 0;
    }

    public MonthViewHolder(MonthsAdapter monthsAdapter, TextItemBinding textItemBinding) {
        super(textItemBinding.getRoot());
        this.adapter = monthsAdapter;
        this.binding = textItemBinding;
    }

    /**
     * All state (text, enabled and selected flags, click listener) is reset from the adapter for
     * index i, so a recycled row keeps nothing from its previous month.
     */
    public final void bind(int i) {
        TextView textView = this.binding.textView;
        SimpleDateFormat simpleDateFormat = this.adapter.monthFormat;
        textView.setText(AdDebugLog.format(i, simpleDateFormat));
        this.itemView.setEnabled(MonthsAdapter.isMonthEnabled(this.adapter, i));
        // The text view mirrors the row's enabled flag so that a disabled month also shows as
        // disabled text.
        this.binding.textView.setEnabled(this.itemView.isEnabled());
        this.itemView.setSelected(i == this.adapter.getSelectedMonth());
        this.itemView.setOnClickListener(new ItemClickListener(i, 5, this.adapter));
    }
}
