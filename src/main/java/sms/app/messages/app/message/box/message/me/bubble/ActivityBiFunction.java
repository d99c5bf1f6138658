/*
 * Routes a two-argument Kotlin callback to one of two static handlers on MessagesBubbleActivity,
 * chosen by the type fixed at construction. The caller must pass arguments whose runtime types
 * match the chosen branch, or the casts throw ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ActivityBiFunction implements Function2 {
    public final int type;
    public final MessagesBubbleActivity activity;

    public ActivityBiFunction(MessagesBubbleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        MessagesBubbleActivity activity = this.activity;
        switch (type) {
            case 0:
                return MessagesBubbleActivity.onAttachmentAction(activity, (Attachment) first, (Integer) second);
            // Any type other than 0 takes this branch, so here the first argument must be a Long
            // and the second a Message.
            default:
                return MessagesBubbleActivity.onMessageAction(activity, (Long) first, (Message) second);
        }
    }
}
