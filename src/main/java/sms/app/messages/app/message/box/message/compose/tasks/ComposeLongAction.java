/*
 * Bundles the one-argument callbacks of the message-scheduling flow, each holding a Function0 and
 * the ComposeActivity, with a fixed selector choosing the branch. Selectors 0 and 4 pass a String
 * to ComposeActivity's time and date handlers. Selectors 1 to 3 take a Long time, run the function
 * first and then call scheduleMessageAt. Selectors 5, 6 and any other value forward to the
 * later-today, tomorrow and next-week helpers. The argument's type must match the selector, since
 * each branch casts it.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeLongAction implements Function1 {
    public final int selector;
    /**
     * Runs before scheduling in branches 1 to 3 and is passed to the static helpers in the others;
     * the null checks name it $isMessageSend.
     */
    public final Function0 function;
    public final ComposeActivity activity;

    public ComposeLongAction(Function0 function, ComposeActivity activity, int selector) {
        this.selector = selector;
        this.function = function;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        switch (selector) {
            case 0:
                return ComposeActivity.onScheduleTimeSelected(function, activity, (String) value);
            case 1: {
                // Casting and unboxing throw ClassCastException for a non-Long value and
                // NullPointerException for null, before anything runs.
                long longValue = (Long) value;
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(function, "$isMessageSend");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Invoked before scheduleMessageAt, so its effect comes first and still happens if
                // the scheduling call throws.
                function.invoke();
                activity.scheduleMessageAt(longValue);
                return Unit.INSTANCE;
            }
            case 2: {
                long longValue = (Long) value;
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(function, "$isMessageSend");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                function.invoke();
                activity.scheduleMessageAt(longValue);
                return Unit.INSTANCE;
            }
            case 3: {
                long longValue = (Long) value;
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(function, "$isMessageSend");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                function.invoke();
                activity.scheduleMessageAt(longValue);
                return Unit.INSTANCE;
            }
            case 4:
                return ComposeActivity.onScheduleDateSelected(function, activity, (String) value);
            case 5:
                ((Long) value).longValue();
                return ComposeActivity.scheduleForLaterToday(function, activity);
            case 6:
                ((Long) value).longValue();
                return ComposeActivity.scheduleForTomorrow(function, activity);
            default:
                ((Long) value).longValue();
                // Reached for selector 7 and any other unlisted value, negative ones included.
                return ComposeActivity.scheduleForNextWeek(function, activity);
        }
    }
}
