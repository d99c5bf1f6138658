/*
 * Base class for the MMS media activity. It registers a context-available listener at construction
 * and injects dependencies into the concrete MMSMediaActivity at most once. The component it
 * obtains is cast through DeepLinkInjector to ActivityComponentImpl, which performs the injection.
 */
package sms.app.messages.app.message.box.message.me.gallery2;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.activitycore.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

public abstract class MediaActivityBase extends MessageBaseActivity {
    private boolean injected = false;

    public MediaActivityBase() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ComponentFactory2(this, 9));
    }

    // Injects the activity's dependencies only once
    @Override
    public final void inject() {
        // The flag makes repeated inject calls no-ops. The cast to MMSMediaActivity means only
        // that subclass can be injected here; any other subclass throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            DeepLinkInjector injector = (DeepLinkInjector) get();
            MMSMediaActivity activity = (MMSMediaActivity) this;
            ((ActivityComponentImpl) injector).injectMMSMediaActivity(activity);
        }
    }
}
