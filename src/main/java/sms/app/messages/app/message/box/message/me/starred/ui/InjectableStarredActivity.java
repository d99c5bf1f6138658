/*
 * Base for the starred screen that runs dependency injection at most once per instance. The
 * constructor registers a ComponentFactory2 as a context-available listener. injectIfNeeded casts
 * the component from get() and injects into this object cast to StarredActivity, so every concrete
 * subclass must be a StarredActivity.
 */
package sms.app.messages.app.message.box.message.me.starred.ui;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.activitycore.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

public abstract class InjectableStarredActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableStarredActivity() {
        addOnContextAvailableListener(new ComponentFactory2(this, 22));
    }

    // Injects the activity's dependencies only once.
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated call is skipped even if the first
            // injection threw.
            this.injected = true;
            ((ActivityComponentImpl) ((StarredComponent) get())).injectStarredActivity((StarredActivity) this);
        }
    }
}
