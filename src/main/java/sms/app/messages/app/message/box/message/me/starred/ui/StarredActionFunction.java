/*
 * A single Function1 class stands for four callbacks on a StarredActivity, chosen by the action
 * index fixed at construction. FunctionObserver wraps it so LiveData values reach it. Index 0
 * hands a list to handleStarredList, 1 opens a tapped message, 2 hands a count to
 * handleCountChanged, and any other index refreshes one adapter row.
 */
package sms.app.messages.app.message.box.message.me.starred.ui;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

public final class StarredActionFunction implements Function1 {
    public final int action;

    public final StarredActivity activity;

    public StarredActionFunction(StarredActivity starredActivity, int i) {
        this.action = i;
        this.activity = starredActivity;
    }

    // The action index picks which of the activity's callbacks runs.
    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        StarredActivity starredActivity = this.activity;
        switch (i) {
            case 0:
                return StarredActivity.handleStarredList(starredActivity, (List) obj);
            case 1:
                // The value must be a Starred. A wrong type fails here with a ClassCastException,
                // and null fails the check below.
                Starred starred = (Starred) obj;
                int i2 = StarredActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(starredActivity, "this$0");
                Intrinsics.checkNotNullParameter(starred, "starredConv");
                // The event is logged with no bundle, before the conversation opens.
                Analytics.logEvent(null, "starred_message");
                // Opens the starred message's thread at that message.
                ActivityNavigator.openConversation(starredActivity, starred.getThreadId(), null, starred.getContentId(), true, null, false, false, false, "", new java.util.ArrayList<>(), new java.util.HashMap<>(), false);
                return Unit.INSTANCE;
            case 2:
                return StarredActivity.handleCountChanged(starredActivity, (Integer) obj);
            default:
                // The value is an adapter position, and a null Integer fails on unboxing. For
                // example, 4 rebinds row 4 with the "ad_payload" payload, so the adapter can
                // update that row partly instead of redrawing it fully.
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(starredActivity, "this$0");
                RecyclerView.Adapter<?> eyd3oxazgv = StarredActivity.getStarredMessageAdapter(starredActivity);
                if (eyd3oxazgv != null) {
                    eyd3oxazgv.notifyItemChanged(intValue, "ad_payload");
                    return Unit.INSTANCE;
                }
                // Reached only if the adapter was never assigned. This call always throws, naming
                // starredMessageAdapter, so the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("starredMessageAdapter");
                throw null;
        }
    }
}
