package sms.app.messages.app.message.box.message.me.caller;

import android.view.View;

public final class CallerOptionClickListener implements View.OnClickListener {
    public final int option;
    public final ReminderFragment fragment;

    /**
     * The option picks the action on click: 0 and 1 open a form, and any other value saves.
     */
    public CallerOptionClickListener(ReminderFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Values other than 0 and 1 all fall through to saving the reminder.
        switch (option) {
            case 0:
                ReminderFragment.showAddData(fragment);
                break;
            case 1:
                ReminderFragment.showAddCaller(fragment);
                break;
            default:
                ReminderFragment.saveReminder(fragment);
                break;
        }
    }
}
