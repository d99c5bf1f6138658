/*
 * Shows a MonthYearPickerView inside a dialog and turns a positive-button click into a date
 * filter. The constructor builds the picker under the dialog's theme and registers the dialog for
 * both buttons. onClick then reads the selected year and month from the picker's adapters, closes
 * the filter dialog held by the listener, and hands it a start date, an end date and a text label.
 * onClick takes no action for the negative button.
 */
package sms.app.messages.app.message.box.message.me.datepicker;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.alertdialog.Dialog2;
import sms.app.messages.app.message.box.message.me.filter.DatePickerSelectListener;
import sms.app.messages.app.message.box.message.me.clicks.HomeFilterDialog;
import android.view.ContextThemeWrapper;

/**
 * A simple dialog containing an {@link MonthYearPickerView}.
 */
public final class MonthYearPickerDialog extends Dialog2 implements DialogInterface.OnClickListener {

    /**
     * Static accessor that returns the picker view held by the given dialog.
     */
    public static final MonthYearPickerView access$getMonthYearPickerView(
            MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.monthYearPickerView;
    }

    /**
     * Listener notified when the positive button is clicked.
     */
    private final OnDateSetListener onDateSetListener;

    /**
     * The view used to pick a month and year.
     */
    private final MonthYearPickerView monthYearPickerView;

    public MonthYearPickerDialog(Context context, int themeResId, OnDateSetListener onDateSetListener, CharSequence charSequence, CharSequence charSequence2) {
        super(context, themeResId);
        this.onDateSetListener = onDateSetListener;
        // Wrapping the context applies themeResId to the picker's own views, so they match the
        // dialog.
        MonthYearPickerView monthYearPickerView = new MonthYearPickerView(new ContextThemeWrapper(context, themeResId));
        this.monthYearPickerView = monthYearPickerView;
        setView(monthYearPickerView);
        String positiveText = charSequence.toString();
        // Locale.ROOT makes the upper-casing of the button labels independent of the device
        // locale.
        Locale locale = Locale.ROOT;
        String positiveLabel = positiveText.toUpperCase(locale);
        // -1 and -2 are the positive and negative button ids, and both route back to this dialog's
        // onClick.
        setButton(-1, positiveLabel, this);
        String negativeLabel = charSequence2.toString().toUpperCase(locale);
        setButton(-2, negativeLabel, this);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (i == -1) {
            this.monthYearPickerView.clearFocus();
            OnDateSetListener onDateSetListener = this.onDateSetListener;
            if (onDateSetListener != null) {
                int year = this.monthYearPickerView.getYearsAdapter().getSelectedYear();
                int month = this.monthYearPickerView.getMonthsAdapter().getSelectedMonth();
                // The listener must be a DatePickerSelectListener whose fragment is a
                // HomeFilterDialog, or these casts throw ClassCastException.
                DatePickerSelectListener selectListener = (DatePickerSelectListener) onDateSetListener;
                HomeFilterDialog filterDialog = (HomeFilterDialog) selectListener.fragment;
                DisplayMode mode = (DisplayMode) selectListener.mode;
                int stable = HomeFilterDialog.STABLE;
                filterDialog.closeDialog();
                // Calendar fields: 5 = day of month, 2 = month, 1 = year
                Calendar calendar = Calendar.getInstance();
                // Day 1 is set first so that getActualMaximum below measures the chosen month, not
                // one pushed over by the current day of month; month is zero-based.
                calendar.set(5, 1);
                calendar.set(2, month);
                calendar.set(1, year);
                DisplayMode monthAndYear = DisplayMode.MONTH_AND_YEAR;
                Date startDate = mode == monthAndYear ? HomeFilterDialog.createDate(year, month, 1) : HomeFilterDialog.createDate(year, 0, 1);
                // For month 1 of a leap year Y the maximum is 29, so the range runs from February
                // 1 to 29 and the label reads 2/Y. Other modes span January 1 to December 31 with
                // the label Y.
                Date endDate = mode == monthAndYear ? HomeFilterDialog.createDate(year, month, calendar.getActualMaximum(5))
                        : HomeFilterDialog.createDate(year, 11, 31);
                String label = mode == monthAndYear ? month + 1 + "/" + year : String.valueOf(year);
                HomeFilterDialog.applyDateFilter(filterDialog,
                        com.facebook.login.OooOOOO.OooO0OO(filterDialog.requireContext()
                        .getString(mode == monthAndYear ? R.string.month : R.string.year), ": ", label), startDate, endDate, selectListener.target);
            }
        }
    }
}
