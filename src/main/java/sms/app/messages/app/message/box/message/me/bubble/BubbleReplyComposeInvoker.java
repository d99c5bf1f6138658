/*
 * Forwards a four-argument callback to the reply-result handler of one of three activity types,
 * chosen by the type at construction. The activity field is stored as the common base class and
 * cast in each branch, so the type value must match the concrete activity or a ClassCastException
 * follows.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class BubbleReplyComposeInvoker implements Function4 {
    public final int type;
    public final MessageBaseActivity activity;

    public BubbleReplyComposeInvoker(MessageBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int type = this.type;
        MessageBaseActivity activity = this.activity;
        switch (type) {
            case 0:
                return MessagesBubbleActivity.onBubbleReplyResult((MessagesBubbleActivity) activity, (Integer) first,
                        (String) second, (Integer) third, (Integer) fourth);
            case 1:
                return MessagesReplyActivity.handleReply((MessagesReplyActivity) activity, (Integer) first,
                        (String) second, (Integer) third, (Integer) fourth);
            // Types other than 0 and 1 expect a ComposeActivity here. All three handlers take the
            // same argument shape: Integer, String, Integer, Integer.
            default:
                return ComposeActivity.onComposeResult((ComposeActivity) activity, (Integer) first, (String) second,
                        (Integer) third, (Integer) fourth);
        }
    }
}
