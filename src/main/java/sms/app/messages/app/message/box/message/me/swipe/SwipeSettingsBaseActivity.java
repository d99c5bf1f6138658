/*
 * Base activity for the swipe settings screen that wires dependency injection: the constructor
 * registers a ComponentFactory2 listener to run once a context is available, and inject casts the
 * component from get() to reach injectSwipeSettingsActivity for this activity.
 */
package sms.app.messages.app.message.box.message.me.swipe;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.factory.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

public abstract class SwipeSettingsBaseActivity extends MessageBaseActivity {
    /**
     * Set before injecting, so a repeated inject call does nothing.
     */
    private boolean injected = false;

    public SwipeSettingsBaseActivity() {
        addOnContextAvailableListener(new ComponentFactory2(this, 19));
    }

    // Injects the activity's dependencies only once.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) (SwipeSettingsInjector) get()).injectSwipeSettingsActivity((SwipeSettingsActivity) this);
        }
    }
}
