/*
 * Supplies the twelve cells of the month grid. Each cell is built in code as a centred
 * MaterialTextView inside a ConstraintLayout and is bound by MonthViewHolder with its row index as
 * the month. The adapter holds the selected month and an inclusive min..max range of months that
 * can be picked. The static accessors give the view holder the click callback and the enabled
 * test. setMonthRange rebinds every cell, while setSelectedPosition stores the new month without
 * refreshing.
 */
package sms.app.messages.app.message.box.message.me.datepicker;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.binding.TextItemBinding;

/**
 * The twelve months of the month/year picker (0 = January). Months outside the allowed range are
 * shown disabled; a click selects the month and reports it to onDateSelected.
 */
public final class MonthsAdapter extends RecyclerView.Adapter<MonthViewHolder> {
    /**
     * The pattern MMM yields the locale's short month name, such as Jan in English.
     */
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
    private final Function1 onDateSelected;
    private int selectedMonth;
    private int minMonth = 0;
    private int maxMonth = 11;

    public MonthsAdapter(int selectedMonth, Function1 onDateSelected) {
        this.selectedMonth = selectedMonth;
        this.onDateSelected = onDateSelected;
    }

    public static Function1 getOnDateSelected(MonthsAdapter adapter) {
        return adapter.onDateSelected;
    }

    public static boolean isMonthEnabled(MonthsAdapter adapter, int month) {
        // Both ends are inclusive: with a range of 0..2, months 0, 1 and 2 are enabled and month 3
        // is not.
        return month >= adapter.minMonth && month <= adapter.maxMonth;
    }

    /** Limits the months that can be picked, for example to the months of the current year so far. */
    public final void setMonthRange(int minMonth, int maxMonth) {
        this.minMonth = minMonth;
        this.maxMonth = maxMonth;
        notifyDataSetChanged();
    }

    public final int getSelectedMonth() {
        return selectedMonth;
    }

    /** The selected row; rows are months, so this is the selected month. */
    public final int getSelectedPosition() {
        return selectedMonth;
    }

    public final void setSelectedPosition(int position) {
        // Does not notify the adapter; the picker's setMonth is what rebinds the grid after a
        // pick.
        this.selectedMonth = position;
    }

    @Override
    public int getItemCount() {
        // There are always twelve rows, so the row index and the month number are the same, from 0
        // for January to 11.
        return 12;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConstraintLayout root = new ConstraintLayout(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MaterialTextView textView = new MaterialTextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        root.addView(textView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthViewHolder(this, new TextItemBinding(root, textView));
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        holder.bind(position);
    }
}
