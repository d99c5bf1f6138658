package sms.app.messages.app.message.box.message.me.callbacks5;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.CoroutineLauncher.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

/**
 * Base for the contact screen. It registers its component factory on construction and injects
 * dependencies from it.
 */
public abstract class InjectableContactActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableContactActivity() {
        this.registerComponentFactory(new ComponentFactory2(this, 6));
    }

    @Override
    public final void inject() {
        // The flag makes injection run at most once per instance. The cast assumes this object is
        // a ContactActivity.
        if (!injected) {
            injected = true;
            ContactActivityInjector injector = (ContactActivityInjector) this.get();
            ((ActivityComponentImpl) injector).inject(
                    (ContactActivity) this
            );
        }
    }
}
