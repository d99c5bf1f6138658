package sms.app.messages.app.message.box.message.me.caller;

import android.content.Context;

import com.example.demoapp.caller.database.reminder.Reminder;
import com.example.demoapp.caller.database.reminder.ReminderViewModel;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.databinding.FragmentCallerBinding;
import sms.app.messages.app.message.box.message.me.dates.DateHelper;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.util.AlarmScheduler;

/**
 * Saves the reminder chosen in the fragment: builds the alarm time from the selected date, hour
 * and minute, stores a Reminder, then resets the title field.
 */
public final class SaveReminderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderFragment fragment;

    public SaveReminderCoroutine(ReminderFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveReminderCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveReminderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String dateString;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Context context = fragment.getContext();
            AlarmScheduler alarmScheduler = new AlarmScheduler(context);
            Calendar endCalendar = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            // The date selection holds "Today", "Tomorrow" or a label such as "Mon, 05 Feb". Each
            // is turned into a "yyyy-MM-dd" string.
            if (Intrinsics.areEqual(ReminderFragment.getDateSelect(fragment), "Today")) {
                LocalDate currentDate = LocalDate.now();
                dateString = currentDate.toString();
            } else {
                if (Intrinsics.areEqual(ReminderFragment.getDateSelect(fragment), "Tomorrow")) {
                    LocalDate tomorrow = DateHelper.nextDay(LocalDate.now());
                    dateString = tomorrow.toString();
                } else {
                    // The label has no year: the day falls in the current year, or in the next
                    // when it is already past ("Mon, 05 Feb" picked in December). Parsing depends
                    // on English day and month names, whatever the device locale.
                    MonthDay day = MonthDay.parse(ReminderFragment.getDateSelect(fragment), DateTimeFormatter.ofPattern("E, dd MMM", Locale.ENGLISH));
                    LocalDate date = day.atYear(LocalDate.now().getYear());
                    dateString = (date.isBefore(LocalDate.now()) ? day.atYear(date.getYear() + 1) : date).toString();
                }
            }
            // Re-parsing the string only lets the Calendar fields be read below. The time of day
            // comes from the hour and minute selections, not from this date.
            endCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(dateString));
            // year, month and day of the chosen date with the chosen hour and minute
            calendar.set(endCalendar.get(1), endCalendar.get(2), endCalendar.get(5), Integer.parseInt(ReminderFragment.getHoursSelect(fragment)), Integer.parseInt(ReminderFragment.getMinSelect(fragment)), 0);
            FragmentCallerBinding binding = ReminderFragment.getBinding(fragment);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // An empty title field is saved and announced as "No title".
            if (binding.titleEdit.getText().length() == 0) {
                AppPreferences appPreferences = ReminderFragment.getCallerPreference(fragment);
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
                    throw null;
                }
                // The preference defaults to true when unset. It only decides whether an alarm is
                // scheduled; the reminder is inserted in both branches.
                if (appPreferences.getBooleanOrDefault("isNotificationForReminder", true)) {
                    alarmScheduler.scheduleAlarm(calendar, "No title");
                    Reminder reminder2 = new Reminder("No title", Integer.parseInt(ReminderFragment.getHoursSelect(fragment)), Integer.parseInt(ReminderFragment.getMinSelect(fragment)), ReminderFragment.getColorSelect(fragment), ReminderFragment.getDateSelect(fragment), null);
                    ReminderViewModel reminderViewModel = ReminderFragment.getReminderViewModel(fragment);
                    if (reminderViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderViewModel");
                    } else {
                        reminderViewModel.insertReminder(reminder2);
                    }
                } else {
                    Reminder reminder3 = new Reminder("No title", Integer.parseInt(ReminderFragment.getHoursSelect(fragment)), Integer.parseInt(ReminderFragment.getMinSelect(fragment)), ReminderFragment.getColorSelect(fragment), ReminderFragment.getDateSelect(fragment), null);
                    ReminderViewModel reminderViewModel2 = ReminderFragment.getReminderViewModel(fragment);
                    if (reminderViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderViewModel");
                    } else {
                        reminderViewModel2.insertReminder(reminder3);
                    }
                }
            } else {
                AppPreferences appPreferences2 = ReminderFragment.getCallerPreference(fragment);
                if (appPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
                    throw null;
                }
                if (appPreferences2.getBooleanOrDefault("isNotificationForReminder", true)) {
                    FragmentCallerBinding binding3 = ReminderFragment.getBinding(fragment);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The alarm is scheduled before the insert, so a failed insert still leaves an
                    // alarm behind.
                    alarmScheduler.scheduleAlarm(calendar, binding3.titleEdit.getText().toString());
                    FragmentCallerBinding binding4 = ReminderFragment.getBinding(fragment);
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Reminder reminder4 = new Reminder(binding4.titleEdit.getText().toString(), Integer.parseInt(ReminderFragment.getHoursSelect(fragment)), Integer.parseInt(ReminderFragment.getMinSelect(fragment)), ReminderFragment.getColorSelect(fragment), ReminderFragment.getDateSelect(fragment), null);
                    ReminderViewModel reminderViewModel3 = ReminderFragment.getReminderViewModel(fragment);
                    if (reminderViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderViewModel");
                    } else {
                        reminderViewModel3.insertReminder(reminder4);
                    }
                } else {
                    FragmentCallerBinding binding5 = ReminderFragment.getBinding(fragment);
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Reminder reminder5 = new Reminder(binding5.titleEdit.getText().toString(), Integer.parseInt(ReminderFragment.getHoursSelect(fragment)), Integer.parseInt(ReminderFragment.getMinSelect(fragment)), ReminderFragment.getColorSelect(fragment), ReminderFragment.getDateSelect(fragment), null);
                    ReminderViewModel reminderViewModel4 = ReminderFragment.getReminderViewModel(fragment);
                    if (reminderViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderViewModel");
                    } else {
                        reminderViewModel4.insertReminder(reminder5);
                    }
                }
            }
            // The field is cleared only after both title reads above, since they take the title
            // from the same field.
            FragmentCallerBinding binding6 = ReminderFragment.getBinding(fragment);
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.titleEdit.setText("");
            FragmentCallerBinding binding7 = ReminderFragment.getBinding(fragment);
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.titleEdit.setHint(fragment.getResources().getString(R.string.caller_remind_me_about));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows checked exceptions such as ParseException without wrapping, so callers see
            // the original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
