/*
 * Provides the compose screen's one-time dependency injection. The constructor registers a
 * context-available listener, and inject() casts the object from get() to the component
 * implementation and injects this as a ComposeActivity.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.activitycore.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public abstract class ComposeBaseActivity extends MessageBaseActivity {
    public ComposeBaseActivity() {
        addOnContextAvailableListener(new ComponentFactory2(this, 13));
    }

    private boolean injected = false;

    @Override
    public final void inject() {
        // The flag makes repeated calls inject only once.
        if (!this.injected) {
            this.injected = true;
            ComposeComponent component = (ComposeComponent) get();
            ((ActivityComponentImpl) component).injectComposeActivity((ComposeActivity) this);
        }
    }
}
