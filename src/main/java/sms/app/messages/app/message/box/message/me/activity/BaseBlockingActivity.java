/*
 * Base class for the blocking screen that sets up dependency injection. The constructor registers
 * a ComponentFactory2 as a context-available listener. injectActivity then takes the component
 * from get(), casts it through ActivityComponent to ActivityComponentImpl, and injects this
 * activity as a BlockingActivity, at most once per instance.
 */
package sms.app.messages.app.message.box.message.me.activity;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.activitycore.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;

public abstract class BaseBlockingActivity extends MessageBaseActivity {
    private boolean injected = false;

    public BaseBlockingActivity() {
        addOnContextAvailableListener(new ComponentFactory2(this, 4));
    }

    public final void injectActivity() {
        // The injected flag turns repeat calls into no-ops, so fields are injected only once.
        if (!injected) {
            injected = true;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) ((ActivityComponent) get());
            // Throws ClassCastException if a subclass is not a BlockingActivity.
            activityComponent.injectBlockingActivity((BlockingActivity) this);
        }
    }
}
