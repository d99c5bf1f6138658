/*
 * Wraps one reminder write as a no-argument function. Invoking it sends either an insert or a
 * delete through the repository, which passes it on to the reminder DAO, and it returns the Unit
 * result.
 */
package sms.app.messages.app.message.box.message.me.reminder;

import com.example.demoapp.caller.database.reminder.Reminder;

import kotlin.jvm.functions.Function0;

public final class ReminderAction implements Function0 {
    // 0 inserts the reminder, any other value deletes it
    public final int kind;
    public final ReminderRepository repository;
    public final Reminder reminder;

    public ReminderAction(ReminderRepository repository, Reminder reminder,int kind) {
        this.kind=kind;
        this.repository = repository;
        this.reminder = reminder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Reminder reminder = this.reminder;
        ReminderRepository repository = this.repository;
        // Only 0 selects insert; every other value, negative ones included, falls through to
        // delete, so kind 1 and kind 7 behave the same.
        switch (i) {
            case 0:
                return ReminderRepository.insertReminder(repository, reminder);
            default:
                return ReminderRepository.deleteReminder(repository, reminder);
        }
    }
}
