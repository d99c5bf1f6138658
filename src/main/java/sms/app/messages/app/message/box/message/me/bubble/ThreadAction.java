/*
 * Wraps a thread id and an activity into a zero-argument callback that acts on that thread. Type 0
 * calls setConversationRead on the bubble activity with false and returns Unit. Every other type
 * passes the id to the home activity's thread action and returns its result.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class ThreadAction implements Function0 {
    public final int type;
    public final MessageBaseActivity activity;
    public final long threadId;

    public ThreadAction(MessageBaseActivity activity, long threadId, int type) {
        this.type = type;
        this.activity = activity;
        this.threadId = threadId;
    }

    @Override
    public final Object invoke() {
        long threadId = this.threadId;
        int type = this.type;
        MessageBaseActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // Type 0 requires a MessagesBubbleActivity; pairing type 0 with any other
                    // activity throws ClassCastException here.
                    MessagesBubbleActivity bubbleActivity = (MessagesBubbleActivity) activity;
                    ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                    NullChecks.checkNotNullParameter(bubbleActivity, "this$0");
                    bubbleActivity.setConversationRead(threadId, false);
                    return Unit.INSTANCE;
                }
            default:
                // For types other than 0, the activity must be a HomeActivity, or this cast
                // throws.
                return HomeActivity.runThreadAction((HomeActivity) activity, threadId);
        }
    }
}
