/*
 * Groups three one-argument callbacks for ComposeActivity under a fixed selector. Selector 0
 * forwards a clicked View to onMenuViewClicked. Selector 1 logs a schedule-send event and opens
 * the schedule dialog. Any other value takes a Boolean argument and calls onKeyboardToggled
 * without passing the flag on.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads.AdPreferences;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeViewAction implements Function1 {
    public final int selector;
    public final ComposeActivity activity;

    public ComposeViewAction(ComposeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        switch (selector) {
            case 0:
                return ComposeActivity.onMenuViewClicked(activity, (View) value);
            case 1: {
                View view = (View) value;
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                // Uses the same rule as the bottom-menu path in ComposeClickListener: a purchased
                // user, or no "sched" in pro features, logs compose_schedule_send; otherwise
                // compose_schedule_send_pro is logged.
                Analytics.logEvent(null, "compose_" + ((new AdsPolicyChecker(activity).isPurchased() || !AdPreferences.getProFeatures().contains("sched")) ? "schedule_send" : "schedule_send_pro"));
                activity.showScheduleDialog();
                return Unit.INSTANCE;
            }
            default: {
                // Unboxed so that a wrong type or null throws, but the flag itself is never used.
                boolean z = (Boolean) value;
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onKeyboardToggled();
                return Unit.INSTANCE;
            }
        }
    }
}
