/*
 * Stores an index and two objects for one of three callbacks. execute passes them to
 * SessionTasks.rescheduleUpload. invoke with eventType 1 reports to a PlayerListener, and any
 * other eventType only casts the target to Observer2. The three-argument constructor fixes
 * eventType at 1 and takes Period values, while the four-argument one takes any objects and any
 * eventType.
 */
package sms.app.messages.app.message.box.message.scheduling;

import sms.app.messages.app.message.box.message.me.callbacks.ResultCallback;
import sms.app.messages.app.message.box.message.me.datepicker.OnDateSetListener;
import sms.app.messages.app.message.box.message.me.events.EventListener;
import sms.app.messages.app.message.box.message.me.functions.Invokable;
import sms.app.messages.app.message.box.message.me.observers.Observer2;
import sms.app.messages.app.message.box.message.me.playback.EventConstants;
import sms.app.messages.app.message.box.message.me.playback.Period;
import sms.app.messages.app.message.box.message.me.playback.PlayerListener;

public final class DatePickerSelectListener implements ResultCallback, Invokable, OnDateSetListener {
    // Selects which behaviour invoke() performs
    public final int eventType;
    public final int index;
    public final Object oldPeriod;
    public final Object newPeriod;

    public DatePickerSelectListener(int index, Period oldPeriod, Period newPeriod) {
        this.eventType = 1;
        this.index = index;
        this.oldPeriod = oldPeriod;
        this.newPeriod = newPeriod;
    }

    @Override
    public final Object execute() {
        // Needs oldPeriod to be a SessionTasks and newPeriod an EventListener, or the casts throw
        // ClassCastException.
        SessionTasks.rescheduleUpload((SessionTasks) this.oldPeriod, (EventListener) this.newPeriod, this.index);
        return null;
    }

    @Override
    public final void invoke(Object target) {
        switch (this.eventType) {
            case 1:
                Period previous = (Period) this.oldPeriod;
                Period current = (Period) this.newPeriod;
                PlayerListener listener = (PlayerListener) target;
                int i = EventConstants.DISCONTINUITY_REASON;
                // The listener gets onPositionDiscontinuity first, then onPositionChanged with the
                // index and both periods.
                listener.onPositionDiscontinuity();
                listener.onPositionChanged(this.index, previous, current);
                return;
            default:
                ((Observer2) target).getClass();
                return;
        }
    }

    public DatePickerSelectListener(Object oldPeriod, Object newPeriod, int index, int eventType) {
        this.eventType = eventType;
        this.oldPeriod = oldPeriod;
        this.newPeriod = newPeriod;
        this.index = index;
    }
}
