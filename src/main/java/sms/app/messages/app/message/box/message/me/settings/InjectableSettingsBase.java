/*
 * A base activity for the settings screen that injects its dependencies once. It registers a
 * ComponentFactory2 listener when constructed, and inject fills in the fields of the
 * SettingsActivity subclass through the generated component.
 */
package sms.app.messages.app.message.box.message.me.settings;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.factory.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public abstract class InjectableSettingsBase extends MessageBaseActivity {

    /**
     * Guards against a second injection if inject is called again.
     */
    private boolean injected = false;

    public InjectableSettingsBase() {
        addOnContextAvailableListener(new ComponentFactory2(this, 16));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Subclasses must be SettingsActivity, or the cast below throws ClassCastException.
            SettingsComponent component = (SettingsComponent) generatedComponent();
            ((ActivityComponentImpl) component).injectSettingsActivity((SettingsActivity) this);
        }
    }
}
