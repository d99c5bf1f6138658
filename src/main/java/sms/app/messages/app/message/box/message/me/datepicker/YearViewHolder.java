/*
 * Binds one row of the years list: it shows the year number and marks the row selected, in larger
 * text, when it matches the adapter's selected year.
 */
package sms.app.messages.app.message.box.message.me.datepicker;

import android.widget.TextView;

import sms.app.messages.app.message.box.message.me.binding.SimpleTextBinding;
import sms.app.messages.app.message.box.message.me.adapters.ItemClickListener;

public final class YearViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int STABLE;
    public final YearsAdapter adapter;
    private final SimpleTextBinding binding;

    static {
        STABLE = 0;
    }

    public YearViewHolder(YearsAdapter yearsAdapter, SimpleTextBinding simpleTextBinding) {
        super(simpleTextBinding.getRoot());
        this.adapter = yearsAdapter;
        this.binding = simpleTextBinding;
    }

    /**
     * i is the year value itself, not a list position.
     */
    public final void bind(int i) {
        TextView textView = this.binding.text;
        YearsAdapter yearsAdapter = this.adapter;
        int selectedYear = yearsAdapter.getSelectedYear();
        textView.setSelected(selectedYear == i);
        textView.setText(String.valueOf(i));
        // setTextSize(float) takes sp units, so the selected year shows at 25 sp and every other
        // year at 20 sp.
        textView.setTextSize(yearsAdapter.getSelectedYear() == i ? 25.0f : 20.0f);
        this.itemView.setOnClickListener(new ItemClickListener(i, 6, yearsAdapter));
    }
}
