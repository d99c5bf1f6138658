/*
 * Wraps one of three no-argument ScheduleActivity actions in a Function0, so it can be passed
 * where a Kotlin lambda is expected. The index that picks the action is fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;

/**
 * No-argument action of {@link ScheduleActivity}; the index selects which one runs.
 */
public final class ScheduleAction implements Function0 {
    public final int index;
    public final ScheduleActivity activity;

    public ScheduleAction(ScheduleActivity scheduleActivity, int i3) {
        this.index = i3;
        this.activity = scheduleActivity;
    }

    @Override
    public final Object invoke() {
        int i3 = this.index;
        ScheduleActivity scheduleActivity = this.activity;
        // Index 0 returns a new binding and index 1 returns a view model; any other index, for
        // example 2, finishes the activity and returns Unit.
        switch (i3) {
            case 0:
                return ScheduleActivity.createBinding(scheduleActivity);
            case 1:
                return ScheduleActivity.createViewModel(scheduleActivity);
            default:
                Intrinsics.checkNotNullParameter(scheduleActivity, "this$0");
                scheduleActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
