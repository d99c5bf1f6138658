package sms.app.messages.app.message.box.message.me.datepicker;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.binding.TextItemBinding;

/**
 * The twelve months of the month/year picker; months after the current one of the current year
 * (and any month of a later year) are disabled. A tap selects the month and reports it.
 */
public final class MonthAdapter extends RecyclerView.Adapter<MonthViewHolder> {
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
    private int selectedPosition = Calendar.getInstance().get(Calendar.MONTH);
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private Function1 onDateSelected;

    public static Function1 getOnDateSelected(MonthAdapter adapter) {
        return adapter.onDateSelected;
    }

    public final void setOnDateSelected(Function1 onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    public static boolean isMonthEnabled(MonthAdapter adapter, int month) {
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        if (adapter.year != currentYear) {
            return adapter.year < currentYear;
        }
        return month <= now.get(Calendar.MONTH);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final int getSelectedMonth() {
        return selectedPosition;
    }

    /** The year whose months are shown; decides which months are enabled. */
    public final void setYear(int year) {
        this.year = year;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 12;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConstraintLayout root = new ConstraintLayout(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MaterialTextView textView = new MaterialTextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 24, 0, 24);
        root.addView(textView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthViewHolder(this, new TextItemBinding(root, textView));
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        holder.bind(position);
    }
}
