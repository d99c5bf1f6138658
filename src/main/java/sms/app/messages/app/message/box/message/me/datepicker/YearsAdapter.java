/*
 * Lists the years from minYear to maxYear, one TextView per row. Row n shows minYear + n, and
 * positionOf maps a year back to its row. The selected year is plain state that the picker writes
 * through updateSelectedPosition without any refresh, so the caller must notify afterwards, as
 * showYear does.
 */
package sms.app.messages.app.message.box.message.me.datepicker;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.binding.SimpleTextBinding;

/**
 * The years of the month/year picker, from minYear to maxYear. A click on another year selects it
 * and reports it to onYearSelected.
 */
public final class YearsAdapter extends RecyclerView.Adapter<YearViewHolder> {
    private final int minYear;
    private final int maxYear;
    private final Function1 onYearSelected;
    private int selectedYear;

    public YearsAdapter(int minYear, int maxYear, int selectedYear, Function1 onYearSelected) {
        this.minYear = minYear;
        this.maxYear = maxYear;
        this.selectedYear = selectedYear;
        this.onYearSelected = onYearSelected;
    }

    public static Function1 getOnYearSelected(YearsAdapter adapter) {
        return adapter.onYearSelected;
    }

    public static void updateSelectedPosition(YearsAdapter adapter, int year) {
        // There is no range check here; showYear clamps the year before calling.
        adapter.selectedYear = year;
    }

    public final int getSelectedYear() {
        return selectedYear;
    }

    /** Rows are bound and clicked by their year, so the selected row is the selected year. */
    public final int getSelectedPosition() {
        return selectedYear;
    }

    /** Row of a year, for scrolling the list to the selection. */
    public final int positionOf(int year) {
        return year - minYear;
    }

    @Override
    public int getItemCount() {
        // One row per year, both ends included: 1970 to 1979 gives 10 rows. A maxYear below
        // minYear gives 0 rather than a negative count.
        return Math.max(0, maxYear - minYear + 1);
    }

    @Override
    public YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        int padding = Math.round(8 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // The same TextView is passed as both arguments, since each row is nothing but its text.
        return new YearViewHolder(this, new SimpleTextBinding(textView, textView));
    }

    @Override
    public void onBindViewHolder(YearViewHolder holder, int position) {
        // Position 0 binds minYear, so with minYear 1970, row 5 shows 1975.
        holder.bind(minYear + position);
    }
}
