/*
 * Handles a Long result for the reply activity, running either the accepted or the dismissed
 * handler on MessagesReplyActivity with the stored callback.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class LongToResultFunction implements Function1 {
    // Selects which result handler this instance runs.
    public final int action;
    public final Function0 callback;
    public final MessagesReplyActivity activity;

    public LongToResultFunction(Function0 function0, MessagesReplyActivity messagesReplyActivity, int i) {
        this.action = i;
        this.callback = function0;
        this.activity = messagesReplyActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.action;
        MessagesReplyActivity activity = this.activity;
        Function0 callback = this.callback;
        // The cast and unboxing need a non-null Long, or the call throws before any handler runs.
        // The value itself is not passed on.
        long longValue = ((Long) obj).longValue();
        switch (i) {
            case 0:
                return MessagesReplyActivity.onResultAccepted(callback, activity);
            // Any action other than 0, such as 1 or 7, leads to the dismissed handler.
            default:
                return MessagesReplyActivity.onResultDismissed(callback, activity);
        }
    }
}
