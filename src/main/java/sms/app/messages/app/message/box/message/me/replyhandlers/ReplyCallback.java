/*
 * A no-argument callback for the reply activity whose action number picks one of three behaviours.
 * Action 0 returns the value made by createLazyValue. Action 1 runs handleConfirmedAction. Any
 * other action updates widgets, posts a ThreadsRefreshEvent for the thread and finishes the
 * activity. MarkReadTask uses action 2 as its completion callback.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.actions.ThreadsRefreshEvent;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;

public final class ReplyCallback implements Function0 {
    // Selects which of the callbacks below this instance runs.
    public final int action;
    public final MessagesReplyActivity activity;

    public ReplyCallback(MessagesReplyActivity messagesReplyActivity, int i) {
        this.action = i;
        this.activity = messagesReplyActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        MessagesReplyActivity activity = this.activity;
        switch (i) {
            case 0:
                // Only this branch returns something other than Unit.
                return MessagesReplyActivity.createLazyValue(activity);
            case 1:
                int flags = MessagesReplyActivity.stableFlags;
                // Throws if the activity reference is null, before handleConfirmedAction is
                // reached.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleConfirmedAction();
                return Unit.INSTANCE;
            // Catches 2 and every other value outside 0 and 1.
            default:
                AppUtilsKt.updateWidgets(activity);
                // The event carries a one-element list holding the thread id, and it is posted
                // before finish so listeners hear of the change while the activity still exists.
                EventBus.getDefault().post(new ThreadsRefreshEvent(CoroutineLauncher.listOf(new Long[]{Long.valueOf(MessagesReplyActivity.getThreadId(activity))})));
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
