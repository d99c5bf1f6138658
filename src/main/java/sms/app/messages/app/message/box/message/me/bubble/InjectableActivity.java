/*
 * Base for the bubble activity that sets up dependency injection. The constructor registers a
 * context-available listener, and inject hands this activity to the activity component once.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.activitycore.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public abstract class InjectableActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableActivity() {
        this.addOnContextAvailableListener(new ComponentFactory2(this, 5));
    }

    @Override
    public final void inject() {
        // The injected flag turns repeat calls into no-ops, so members are injected at most once
        // per instance.
        if (!this.injected) {
            this.injected = true;
            MessageBoxMarker marker = (MessageBoxMarker) this.get();
            MessagesBubbleActivity activity = (MessagesBubbleActivity) this;
            ((ActivityComponentImpl) marker).injectMessagesBubbleActivity(activity);
        }
    }
}
