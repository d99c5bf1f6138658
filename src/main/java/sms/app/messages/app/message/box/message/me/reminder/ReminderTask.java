/*
 * Runnable that performs one reminder write through ReminderRepository's static helpers; kind is
 * fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.reminder;

import com.example.demoapp.caller.database.reminder.Reminder;

/**
 * One reminder write, run off the main thread: kind 1 inserts the reminder, any other kind
 * deletes it.
 */
public final class ReminderTask implements Runnable {
    public final int kind;
    public final ReminderRepository repository;
    public final Reminder reminder;

    public ReminderTask(ReminderRepository repository, Reminder reminder, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.reminder = reminder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ReminderRepository.insertReminder(this.repository, this.reminder);
                return;
            // Any kind other than 1, such as 0 or 2, deletes.
            default:
                ReminderRepository.deleteReminder(this.repository, this.reminder);
        }
    }
}
