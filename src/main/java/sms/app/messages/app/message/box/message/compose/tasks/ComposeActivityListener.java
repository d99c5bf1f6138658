/*
 * Adapts a Kotlin two-argument function to the compose screen. invoke casts its arguments to
 * Recipient and String, passes them to ComposeActivity.handleRecipient and returns Unit. Arguments
 * of any other type fail with ClassCastException.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Recipient callback of the compose screen; selector 7 hands a tapped chip's recipient and label
 * to the activity.
 */
public final class ComposeActivityListener implements Function2<Object, Object, Object> {
    public final int selector;
    public final ComposeActivity activity;

    public ComposeActivityListener(ComposeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object recipient, Object label) {
        ComposeActivity.handleRecipient(activity, (Recipient) recipient, (String) label);
        // Unit is returned because Function2 must yield an object even though this callback has no
        // result.
        return Unit.INSTANCE;
    }
}
