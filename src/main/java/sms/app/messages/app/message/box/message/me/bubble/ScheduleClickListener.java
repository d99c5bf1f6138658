/*
 * On click, passes the captured picker, calendar, hour, minute and extra value to scheduleMessage.
 * Kind 0 calls it on MessagesBubbleActivity and any other kind on ComposeActivity. All values are
 * fixed at construction, so later changes to the picker's selection reach scheduleMessage only
 * through the picker object itself.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import java.util.Calendar;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ScheduleClickListener implements View.OnClickListener {
    public final int kind;
    public final int hour;
    public final int extra;
    public final int minute;
    public final MessageBaseActivity activity;
    public final com.google.android.material.timepicker.MaterialTimePicker picker;
    public final Calendar calendar;

    /**
     * Parameter order differs from field order: i is hour, i2 minute, i3 extra and i4 kind.
     * Callers must keep that order, because swapped ints still compile.
     */
    public ScheduleClickListener(com.google.android.material.timepicker.MaterialTimePicker picker, Calendar calendar, int i, int i2, int i3, MessageBaseActivity messageBaseActivity, int i4) {
        this.kind = i4;
        this.picker = picker;
        this.calendar = calendar;
        this.hour = i;
        this.minute = i2;
        this.extra = i3;
        this.activity = messageBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 needs a MessagesBubbleActivity and other kinds need a ComposeActivity; a mismatch
        // throws ClassCastException at click time.
        switch (this.kind) {
            case 0:
                MessagesBubbleActivity.scheduleMessage(this.picker, this.calendar, this.hour, this.minute, this.extra, (MessagesBubbleActivity) this.activity);
                return;
            default:
                ComposeActivity.scheduleMessage(this.picker, this.calendar, this.hour, this.minute, this.extra, (ComposeActivity) this.activity);
                return;
        }
    }
}
