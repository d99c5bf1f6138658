package sms.app.messages.app.message.box.message.me.datepicker;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.binding.SimpleTextBinding;

/**
 * The years of the month/year picker, from minYear up to the current year. The selected
 * "position" is the selected year itself; a tap on another year selects and reports it.
 */
public final class YearAdapter extends RecyclerView.Adapter<YearViewHolder> {
    private final int minYear;
    private final int maxYear;
    private int selectedPosition;
    private Function1 onYearSelected;

    public YearAdapter() {
        this(Calendar.getInstance().get(Calendar.YEAR) - 20);
    }

    public YearAdapter(int minYear) {
        this.maxYear = Calendar.getInstance().get(Calendar.YEAR);
        this.minYear = Math.min(minYear, maxYear);
        this.selectedPosition = maxYear;
    }

    public static void updateSelectedPosition(YearAdapter adapter, int year) {
        adapter.selectedPosition = year;
    }

    public static Function1 getOnYearSelected(YearAdapter adapter) {
        return adapter.onYearSelected;
    }

    public final void setOnYearSelected(Function1 onYearSelected) {
        this.onYearSelected = onYearSelected;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final int getSelectedYear() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return maxYear - minYear + 1;
    }

    @Override
    public YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 16, 0, 16);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new YearViewHolder(this, new SimpleTextBinding(text, text));
    }

    @Override
    public void onBindViewHolder(YearViewHolder holder, int position) {
        holder.bind(minYear + position);
    }
}
