/*
 * Adapts the bubble activity to one-argument Kotlin callbacks, and the type chosen at construction
 * decides how the argument is cast and used. Branches 0 and 1 forward a View or an Intent to
 * static handlers and return their results. The other branches update the activity and return
 * Unit.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class ActivityFunction implements Function1 {
    public final int type;
    public final MessagesBubbleActivity activity;

    public ActivityFunction(MessagesBubbleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        MessagesBubbleActivity activity = this.activity;
        switch (type) {
            case 0:
                return MessagesBubbleActivity.onToolbarClick(activity, (View) o);
            case 1:
                return MessagesBubbleActivity.onActivityLaunched(activity, (Intent) o);
            case 2:
                {
                    ((Boolean) o).booleanValue();
                    ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    activity.refreshAfterUpdate();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The incoming list replaces the activity's bubble list in place. Clearing
                    // comes first so that items from the previous load do not remain beside the
                    // new ones, and the coroutine is launched only after the list holds the new
                    // contents.
                    ArrayList list = (ArrayList) o;
                    MessagesBubbleActivity.getBubbleList(activity).clear();
                    MessagesBubbleActivity.getBubbleList(activity).addAll(list);
                    CoroutineLauncher.launch(ScopeProvider.getScope(), null,
                            new ApplyBubbleStateCoroutine(activity, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
