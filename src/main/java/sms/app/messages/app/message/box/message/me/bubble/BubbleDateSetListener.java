/*
 * Reacts to a chosen date by opening a Material time picker preset from the given calendar, wiring
 * cancel, confirm and dismiss listeners to it and showing it. The mode selects the host: 0 treats
 * the activity as MessagesBubbleActivity and any other value as ComposeActivity. The matching
 * code, 0 or 1, is passed to each listener. When the user confirms, ScheduleClickListener receives
 * the chosen year, month and day together with the picker and the calendar.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.util.Calendar;

import org.joda.time.LocalDate;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class BubbleDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final MessageBaseActivity activity;
    /**
     * 0 means the bubble screen and anything else means the compose screen. The activity must be
     * of the matching type, or the cast in onDateSet fails.
     */
    public final int mode;

    public BubbleDateSetListener(Calendar calendar, MessageBaseActivity activity, int mode) {
        this.mode = mode;
        this.calendar = calendar;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The two branches are the same apart from the activity type and the listener code, so a
        // change to one must be copied to the other.
        switch (this.mode) {
            case 0:
                Calendar calendar = this.calendar;
                MessagesBubbleActivity messageActivity = (MessagesBubbleActivity) this.activity;
                ConversationInfoCompanion companion = MessagesBubbleActivity.companion;
                Intrinsics.checkNotNullParameter(messageActivity, "this$0");
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                // For today the preset time is five minutes ahead of the current one
                if (dayOfMonth == LocalDate.now().getDayOfMonth() && calendar.get(Calendar.MINUTE) + 5 > 55) {
                    // At 14:30 the check gives 30 + 5 = 35, which is not above 55, so the else
                    // branch keeps hour 14. The hour moves up by one only when the current minute
                    // is past 50.
                    builder.setHour(calendar.get(Calendar.HOUR_OF_DAY)+1);
                } else {
                    builder.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                }
                // The picker uses the 12-hour format and opens with the clock face as its input
                // mode.
                builder.setTimeFormat(TimeFormat.CLOCK_12H);
                builder.setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK);
                if (dayOfMonth == LocalDate.now().getDayOfMonth()) {
                    // Together with the hour above, a date picked for today at 14:30 opens the
                    // picker at 14:35. On any other day it opens at the calendar's current minute.
                    builder.setMinute(calendar.get(Calendar.MINUTE) + 5);
                } else {
                    builder.setMinute(calendar.get(Calendar.MINUTE));
                }

                MaterialTimePicker timePicker = builder.build();
                // Code 0 tells each listener that its host is the bubble activity.
                timePicker.addOnCancelListener(new PickerCancelListener(messageActivity, timePicker, 0));
                timePicker.addOnPositiveButtonClickListener(new ScheduleClickListener(timePicker, calendar, year, month, dayOfMonth, messageActivity, 0));
                timePicker.addOnDismissListener(new PickerDismissListener(messageActivity, timePicker, 0));
                // The picker is shown through the bubble activity's support fragment manager under
                // the tag frag.
                timePicker.show(messageActivity.getSupportFragmentManager(), "frag");
                break;

            default:
                Calendar calendar2 = this.calendar;
                ComposeActivity composeActivity = (ComposeActivity) this.activity;
                int i = ComposeActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                MaterialTimePicker.Builder builder2 = new MaterialTimePicker.Builder();
                // For today the preset time is five minutes ahead of the current one
                if (dayOfMonth == LocalDate.now().getDayOfMonth() && calendar2.get(Calendar.MINUTE) + 5 > 55) {
                    // Same hour rule as the bubble branch: the hour moves up by one only when the
                    // current minute is past 50 on today's date.
                    builder2.setHour(calendar2.get(Calendar.HOUR_OF_DAY)+1);
                } else {
                    builder2.setHour(calendar2.get(Calendar.HOUR_OF_DAY));
                }
                builder2.setTimeFormat(TimeFormat.CLOCK_12H);
                builder2.setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK);
                if (dayOfMonth == LocalDate.now().getDayOfMonth()) {
                    builder2.setMinute(calendar2.get(Calendar.MINUTE) + 5);
                } else {
                    builder2.setMinute(calendar2.get(Calendar.MINUTE));
                }

                MaterialTimePicker timePicker2 = builder2.build();
                // Code 1 marks the compose activity as the host for every listener, mirroring the
                // 0 used in the bubble branch.
                timePicker2.addOnCancelListener(new PickerCancelListener(composeActivity, timePicker2, 1));
                timePicker2.addOnPositiveButtonClickListener(new ScheduleClickListener(timePicker2, calendar2, year, month, dayOfMonth, composeActivity, 1));
                timePicker2.addOnDismissListener(new PickerDismissListener(composeActivity, timePicker2, 1));
                timePicker2.show(composeActivity.getSupportFragmentManager(), "frag");
                break;
        }
    }

}
