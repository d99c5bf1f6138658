/*
 * Base class for the reply activity that adds a context-available listener when it is built and
 * injects MessagesReplyActivity's dependencies through the activity component.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.activitycore.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public abstract class InjectingReplyActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectingReplyActivity() {
        // Registered in the constructor, so the listener exists before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ComponentFactory2(this, 12));
    }

    @Override
    public final void inject() {
        // Dependencies are injected only once.
        if (!injected) {
            // The flag is set before injecting, so a repeat call does nothing. The cast requires
            // this object to be a MessagesReplyActivity.
            injected = true;
            ((ActivityComponentImpl) ((StarredInjector) get())).injectMessagesReplyActivity((MessagesReplyActivity) this);
        }
    }
}
