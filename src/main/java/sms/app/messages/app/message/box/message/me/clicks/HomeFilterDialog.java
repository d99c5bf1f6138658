/*
 * Shows a dialog for filtering the home conversation list and pushes the choice to
 * HomeActivity.applyHomeFilter. onCreateDialog builds the views in code: one radio button per
 * entry of p3_home_filter_categories, then reset and apply buttons. The chosen category index and
 * the date range live in two plain fields on the fragment. The static callbacks write these
 * fields, and applyFilter or applyDateFilter read them, so a choice takes effect only when one of
 * those runs. The fields are not written to the saved-state Bundle, so a recreated dialog starts
 * from the first category with no range.
 */
package sms.app.messages.app.message.box.message.me.clicks;

import java.util.Calendar;
import java.util.Date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.dates.DateRangeResult;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Filter of the home conversation list: a message category and an optional date range, applied
 * to the home screen or reset.
 */
public class HomeFilterDialog extends DialogFragment {
    /** No date range. */
    public static final int FILTER_BY_NONE = 0;
    public static final int STABLE = 0;

    /**
     * Zero-based index into the category array; 0, the first entry, is also what reset and a null
     * position set.
     */
    private int selectedCategory;
    /**
     * Null means no date range, and applyFilter then passes a null start and a null end.
     */
    private DateRangeResult dateRange;

    private Runnable applyAction;

    /** What applying the chosen filter does, besides handing it to the home screen. */
    public void setApplyAction(Runnable applyAction) {
        this.applyAction = applyAction;
    }

    /**
     * Runs the optional apply action, then closes; dismissAllowingStateLoss also works after the
     * activity has saved its state.
     */
    public static void onFilterClick(HomeFilterDialog dialog) {
        if (dialog.applyAction != null) {
            dialog.applyAction.run();
        }
        dialog.dismissAllowingStateLoss();
    }

    public static Unit onFilterCategoryClick(HomeFilterDialog dialog, Integer position) {
        // There is no range check: an index past the array is kept as is and matches no radio
        // button when the dialog is built again.
        dialog.selectedCategory = position == null ? 0 : position;
        return Unit.INSTANCE;
    }

    public static Unit onDateRangeSelected(HomeFilterDialog dialog, DateRangeResult range) {
        dialog.dateRange = range;
        return Unit.INSTANCE;
    }

    public final void closeDialog() {
        dismissAllowingStateLoss();
    }

    /** The start of the given day (month 0 is January). */
    public static Date createDate(int year, int month, int day) {
        // clear() drops the time of day that getInstance carries, so the result is midnight in the
        // default time zone; Calendar is lenient by default, so month 12 rolls into January of the
        // next year.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /** A month or year picked for the date filter: the range is kept and handed to the home screen. */
    public static void applyDateFilter(HomeFilterDialog dialog, String label, Date start, Date end, HomeActivity activity) {
        // Stores the range and applies it at once with the current category, without closing the
        // dialog.
        dialog.dateRange = new DateRangeResult(start.getTime(), end.getTime());
        activity.applyHomeFilter(dialog.selectedCategory, start.getTime(), end.getTime());
    }

    /** Clears category and date range on the home screen and closes the dialog. */
    public static void resetFilter(HomeFilterDialog dialog, HomeActivity activity) {
        dialog.selectedCategory = 0;
        dialog.dateRange = null;
        activity.applyHomeFilter(0, null, null);
        dialog.dismissAllowingStateLoss();
    }

    /** Hands the chosen category and date range to the home screen and closes the dialog. */
    public static void applyFilter(HomeFilterDialog dialog, HomeActivity activity) {
        DateRangeResult range = dialog.dateRange;
        activity.applyHomeFilter(dialog.selectedCategory,
                range == null ? null : range.getStartDate(),
                range == null ? null : range.getEndDate());
        dialog.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated: at density 1.5 this is 24, and at 2.0 it is 32.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);

        RadioGroup categories = new RadioGroup(context);
        String[] names = context.getResources().getStringArray(R.array.p3_home_filter_categories);
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(context);
            // Button ids are the index plus one, and the listener subtracts one again: the third
            // entry, index 2, gets id 3 and reports 2.
            button.setId(i + 1);
            button.setText(names[i]);
            categories.addView(button);
        }
        // This runs before the listener is set, so preselecting the stored category does not fire
        // the category callback.
        categories.check(selectedCategory + 1);
        CategoryItemCallback onCategory = new CategoryItemCallback(this, 0);
        categories.setOnCheckedChangeListener((group, checkedId) -> onCategory.invoke(checkedId - 1));
        content.addView(categories);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // The dialog must be hosted by HomeActivity; any other activity makes this cast throw.
        HomeActivity activity = (HomeActivity) requireActivity();
        Button reset = new Button(context);
        reset.setText(R.string.p3_filter_reset);
        reset.setOnClickListener(new FilterButtonClickListener(this, activity, 0));
        Button apply = new Button(context);
        apply.setText(R.string.p3_filter_apply);
        apply.setOnClickListener(new FilterButtonClickListener(this, activity, 1));
        buttons.addView(reset);
        buttons.addView(apply);
        content.addView(buttons);

        return new AlertDialog.Builder(context)
                .setTitle(R.string.p3_filter_title)
                .setView(content)
                .create();
    }
}
