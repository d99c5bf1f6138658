/*
 * Builds a month-and-year picker entirely in code. A header row holds the previous arrow, the year
 * label and the next arrow, and below it sit a year list and a three-column month grid, only one
 * of which is visible at a time. Every year change goes through showYear, which clamps the year to
 * 1970..current, moves the years adapter's selection, updates the label and narrows the enabled
 * months. showYears swaps the list and the grid. The static helpers take the picker as an argument
 * and return Unit, so Kotlin function types can call them.
 */
package sms.app.messages.app.message.box.message.me.datepicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import kotlin.Unit;

/**
 * Month and year picker: a header with the year between previous/next arrows, the twelve months
 * below it, and the list of years shown in their place while the year is tapped.
 */
public final class MonthYearPickerView extends LinearLayout {
    /** Messages are dated from 1970 on; the current year is the last one offered. */
    private static final int MIN_YEAR = 1970;

    private final TextView yearView;
    private final RecyclerView yearsList;
    private final RecyclerView monthsList;
    private final YearsAdapter yearsAdapter;
    private final MonthsAdapter monthsAdapter;

    public MonthYearPickerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // This is 12dp in pixels; at a density of 3.0 it gives 36 px on every side of the arrows
        // and the year label.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        TextView previous = new TextView(context);
        previous.setText("<");
        previous.setPadding(padding, padding, padding, padding);
        previous.setOnClickListener(new PickerClickListener(this, 0));
        yearView = new TextView(context);
        yearView.setTextSize(20.0f);
        yearView.setPadding(padding, padding, padding, padding);
        yearView.setOnClickListener(view -> showYears(true));
        TextView next = new TextView(context);
        next.setText(">");
        next.setPadding(padding, padding, padding, padding);
        next.setOnClickListener(new PickerClickListener(this, 1));
        header.addView(previous);
        header.addView(yearView);
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The year list runs from 1970 up to the year read here, with that same year selected; its
        // upper bound is fixed when the picker is built.
        yearsAdapter = new YearsAdapter(MIN_YEAR, year, year, new PickerFunction(this, 0));
        yearsList = new RecyclerView(context);
        yearsList.setLayoutManager(new LinearLayoutManager(context));
        yearsList.setAdapter(yearsAdapter);
        // The list starts hidden, so the month grid shows first; tapping the year label swaps
        // them.
        yearsList.setVisibility(View.GONE);
        addView(yearsList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthsAdapter = new MonthsAdapter(now.get(Calendar.MONTH), new PickerFunction(this, 1));
        monthsList = new RecyclerView(context);
        // Three columns lay out the twelve months in four rows.
        monthsList.setLayoutManager(new GridLayoutManager(context, 3));
        monthsList.addItemDecoration(new SelectedMonthDecoration(Color.LTGRAY));
        monthsList.setAdapter(monthsAdapter);
        addView(monthsList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Sets the label and the month range for the current year before the picker is shown;
        // without this call the label would be empty and all twelve months would stay enabled.
        showYear(year);
    }

    public final YearsAdapter getYearsAdapter() {
        return yearsAdapter;
    }

    public final MonthsAdapter getMonthsAdapter() {
        return monthsAdapter;
    }

    public static Unit showPreviousYear(MonthYearPickerView view) {
        // showYear clamps, so at 1970 the picker stays on 1970.
        view.showYear(view.yearsAdapter.getSelectedYear() - 1);
        return Unit.INSTANCE;
    }

    public static Unit showNextYear(MonthYearPickerView view) {
        // At the current year the picker stays on the current year, because showYear never goes
        // past it.
        view.showYear(view.yearsAdapter.getSelectedYear() + 1);
        return Unit.INSTANCE;
    }

    /** A year picked from the list: it becomes the shown year and the months come back. */
    public static Unit setYear(MonthYearPickerView view, int year) {
        view.showYear(year);
        view.showYears(false);
        return Unit.INSTANCE;
    }

    /** A month picked from the grid; the months adapter keeps it as its selection. */
    public static Unit setMonth(MonthYearPickerView view, int month) {
        // Rebinds all twelve cells so they reflect the adapter's current selection.
        view.monthsAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    private void showYear(int year) {
        // The current year is read on every call, so the current-year month limit follows the
        // clock. Calendar.MONTH is zero-based like the grid, so in April months 0 to 3 are
        // enabled.
        int current = Calendar.getInstance().get(Calendar.YEAR);
        // Clamps into 1970..current: 1965 becomes 1970, and any year after the current one becomes
        // the current one.
        int shown = Math.max(MIN_YEAR, Math.min(current, year));
        YearsAdapter.updateSelectedPosition(yearsAdapter, shown);
        yearsAdapter.notifyDataSetChanged();
        yearView.setText(String.valueOf(shown));
        // In the current year only the months so far can be picked.
        monthsAdapter.setMonthRange(0, shown == current ? Calendar.getInstance().get(Calendar.MONTH) : 11);
    }

    private void showYears(boolean show) {
        yearsList.setVisibility(show ? View.VISIBLE : View.GONE);
        monthsList.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            // The row is the year minus 1970, so a selected 1975 scrolls to row 5.
            yearsList.scrollToPosition(yearsAdapter.positionOf(yearsAdapter.getSelectedYear()));
        }
    }
}
