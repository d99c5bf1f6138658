/*
 * Adapts a ComposeActivity to a two-argument function, so that one class can serve as three
 * different callbacks. The action code fixed at construction picks the callback. Each argument is
 * cast to the type that callback expects.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeDelegate implements Function2 {
    public final int action;
    public final ComposeActivity activity;

    public ComposeDelegate(ComposeActivity composeActivity, int i) {
        this.action = i;
        this.activity = composeActivity;
    }

    // action selects which activity callback receives the two arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing arguments of the wrong type for the chosen action throws ClassCastException at
        // the cast, before the activity is reached.
        switch (this.action) {
            case 0:
                return ComposeActivity.isMessageWithId(this.activity, (Long) obj, (Message) obj2);
            case 1:
                return ComposeActivity.handleAttachment(this.activity, (Attachment) obj, (Integer) obj2);
            // Any action other than 0 or 1 lands here. Unit.INSTANCE is returned so the function
            // still yields a value after the recipient handler runs.
            default:
                ComposeActivity.handleRecipient(this.activity, (Recipient) obj, (String) obj2);
                return Unit.INSTANCE;
        }
    }
}
