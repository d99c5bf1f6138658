/*
 * Function0 standing for three no-argument callbacks on a StarredActivity, chosen by index. Index
 * 0 returns the activity's binding, 1 returns its view model, and any other value finishes the
 * activity and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.starred.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

public final class StarredCallback implements Function0 {
    public final int action;

    public final StarredActivity activity;

    public StarredCallback(StarredActivity starredActivity, int i) {
        this.action = i;
        this.activity = starredActivity;
    }

    // The action index picks which of the activity's callbacks runs.
    @Override
    public final Object invoke() {
        int i = this.action;
        StarredActivity starredActivity = this.activity;
        switch (i) {
            case 0:
                return StarredActivity.createBinding(starredActivity);
            case 1:
                return StarredActivity.createViewModel(starredActivity);
            // Every index other than 0 and 1, negatives included, ends the activity.
            default:
                Intrinsics.checkNotNullParameter(starredActivity, "this$0");
                starredActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
