/*
 * Base activity that injects its dependencies into AppLanguageActivity through the generated
 * activity component. The constructor registers a context-available listener, and inject performs
 * the injection at most once per instance.
 */
package sms.app.messages.app.message.box.message.me.applanguage;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.factory.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;

public abstract class InjectingActivity extends MessageBaseActivity  {
    private boolean injected = false;

    public InjectingActivity() {
        addOnContextAvailableListener(new ComponentFactory2(this, 11));
    }

    @Override
    public final void inject() {
        // The flag turns repeated calls into no-ops.
        if (!injected){
            injected = true;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            ActivityComponentImpl componentImpl = (ActivityComponentImpl) component;
            // The concrete subclass must be AppLanguageActivity; any other subclass throws
            // ClassCastException here.
            componentImpl.injectAppLanguageActivity((AppLanguageActivity) this);
        }
    }
}
