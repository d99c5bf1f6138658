/*
 * Builds the auto-delete dialog once and reuses it. Each row gets a DurationClickListener with its
 * index, and each button a DialogClickListener with a code: 0 for OK, 1 for Cancel and 2 for Turn
 * off. These listeners hold this factory. selectedDays holds the choice being made, and it reaches
 * the two callbacks only through the button handlers.
 */
package sms.app.messages.app.message.box.message.me.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.autodelete.DialogClickListener;
import sms.app.messages.app.message.box.message.me.autodelete.DurationClickListener;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

/**
 * Auto-delete dialog: four durations (1, 7, 30, 365 days), "OK" stores the chosen one and asks
 * to confirm the first run, "Turn off" stores 0, "Cancel" keeps the stored value.
 */
public final class SettingsViewModelFactory {
    private final Activity activity;
    private final AppPreferences prefs;
    /** Stores the day count and refreshes the settings row. */
    private final Function1 onDaysSaved;
    /** Runs the warning and the first deletion for the chosen day count. */
    private final Function1 onDaysConfirmed;
    private AlertDialog dialog;
    /**
     * Indexed like DAYS: options[2] is the 30-day row because ids and DAYS list the same order.
     */
    private final TextView[] options = new TextView[4];
    private static final int[] DAYS = {1, 7, 30, 365};
    private int selectedDays;

    public SettingsViewModelFactory(Activity activity, AppPreferences prefs, Function1 onDaysSaved, Function1 onDaysConfirmed) {
        this.activity = activity;
        this.prefs = prefs;
        this.onDaysSaved = onDaysSaved;
        this.onDaysConfirmed = onDaysConfirmed;
    }

    public final void show() {
        // The dialog and its listeners are created on the first call only; later calls reuse them.
        if (dialog == null) {
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_auto_delete, null);
            int[] ids = {R.id.autoDeleteDay1, R.id.autoDeleteDay7, R.id.autoDeleteDay30, R.id.autoDeleteDay365};
            for (int i = 0; i < ids.length; i++) {
                options[i] = view.findViewById(ids[i]);
                options[i].setOnClickListener(new DurationClickListener(this, i));
            }
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.settings_auto_delete_title)
                    .setView(view)
                    .setPositiveButton(R.string.button_ok, new DialogClickListener(this, 0))
                    .setNegativeButton(R.string.button_cancel, new DialogClickListener(this, 1))
                    .setNeutralButton(R.string.settings_turn_off, new DialogClickListener(this, 2))
                    .create();
        }
        // The selection is reset from the stored "autoDelete" value on each show, so a choice left
        // by Cancel does not carry over.
        selectDuration(prefs.getInt(0, "autoDelete"));
        dialog.show();
    }

    /**
     * Marks the row for the given day count as selected; other values clear the selection.
     */
    public final void selectDuration(int days) {
        // The value is kept even when it matches no row, so 0 clears every highlight and leaves OK
        // doing nothing.
        selectedDays = days;
        for (int i = 0; i < options.length; i++) {
            if (options[i] != null) {
                options[i].setSelected(DAYS[i] == days);
                options[i].setBackgroundResource(DAYS[i] == days ? R.drawable.bg_app_language_select : R.drawable.bg_app_language_unselect);
            }
        }
    }

    public final void onPositiveClicked() {
        // Zero, the off value, skips logging and both callbacks, so OK with nothing chosen only
        // closes the dialog. A choice of 30 days logs "sett_auto_delete_30".
        if (selectedDays > 0) {
            Analytics.logEvent(null, "sett_auto_delete_" + selectedDays);
            // Saving runs before confirming, so the stored value is in place when the confirm
            // callback runs.
            onDaysSaved.invoke(selectedDays);
            onDaysConfirmed.invoke(selectedDays);
        }
        dialog.dismiss();
    }

    public static final void onNegativeClicked(SettingsViewModelFactory factory) {
        // These static handlers need show to have run first, because dialog is null until then.
        factory.dialog.dismiss();
    }

    public static final void onNeutralClicked(SettingsViewModelFactory factory) {
        Analytics.logEvent(null, "sett_auto_delete_off");
        // Turn off stores 0 directly and never calls onDaysConfirmed.
        factory.onDaysSaved.invoke(0);
        factory.dialog.dismiss();
    }
}
