/*
 * Wraps four ScheduleActivity handlers in one Function1 class and picks the handler by the index
 * given at construction. Indexes 0 to 2 cast the argument to a ScheduledMessage, a List or an
 * Integer and pass it to the matching static handler, so an argument of the wrong type throws a
 * ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;

/**
 * One-argument callback of {@link ScheduleActivity}; the index selects which handler runs.
 */
public final class ScheduleCallback implements Function1 {
    public final int index;
    public final ScheduleActivity activity;

    public ScheduleCallback(ScheduleActivity scheduleActivity, int i3) {
        this.index = i3;
        this.activity = scheduleActivity;
    }

    @Override
    public final Object invoke(Object p2) {
        int i3 = this.index;
        ScheduleActivity scheduleActivity = this.activity;
        switch (i3) {
            case 0:
                return ScheduleActivity.handleScheduledMessage(scheduleActivity, (ScheduledMessage) p2);
            case 1:
                return ScheduleActivity.handleScheduledMessages(scheduleActivity, (List) p2);
            case 2:
                return ScheduleActivity.onNumberChanged(scheduleActivity, (Integer) p2);
            default:
                // Any other index treats the argument as an adapter position. For example, index 3
                // with argument 5 calls notifyItemChanged(5, "ad_payload"), which hands the
                // adapter a payload for a partial rebind. If the adapter has not been created yet,
                // an uninitialized-property exception is thrown instead.
                int i4 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(scheduleActivity, "this$0");
                RecyclerView.Adapter scheduleMessagesAdapter = ScheduleActivity.getScheduleMessagesAdapter(scheduleActivity);
                if (scheduleMessagesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scheduleMessagesAdapter");
                    throw null;
                }
                scheduleMessagesAdapter.notifyItemChanged(i4, "ad_payload");
                return Unit.INSTANCE;
        }
    }
}
