/*
 * Base for the home screen activity. It registers a context-available listener at construction and
 * injects dependencies through the activity component on the first inject call; the injected flag
 * turns later calls into no-ops.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.activitycore.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public abstract class BaseActivity extends MessageBaseActivity {
    private boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ComponentFactory2(this, 10));
    }

    // Injects the home activity's dependencies only once
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // get() must return the activity component, and the concrete class must be
            // HomeActivity, or these casts throw.
            MessageBaseInjector injector = (MessageBaseInjector) get();
            HomeActivity homeActivity = (HomeActivity) this;
            ((ActivityComponentImpl) injector).injectHomeActivity(homeActivity);
        }
    }
}
