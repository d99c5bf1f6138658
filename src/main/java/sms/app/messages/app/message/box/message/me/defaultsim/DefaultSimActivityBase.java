/*
 * Abstract activity base that registers a component factory when constructed and, on the first
 * inject() call, passes the concrete DefaultSimActivity to the component for field injection.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.factory.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;

public abstract class DefaultSimActivityBase extends MessageBaseActivity {

    /**
     * Per-instance flag; stays true after the first inject() call even if that call throws.
     */
    private boolean injected = false;

    public DefaultSimActivityBase() {
        // The value 17 is passed unchanged to ComponentFactory2, which defines what it selects.
        registerComponentFactory(new ComponentFactory2(this, 17));
    }

    // Injects the activity's dependencies only once.
    @Override
    public final void inject() {
        if (!injected) {
            // Set before the cast and injection call, so a failing injection is not retried on a
            // later call.
            injected = true;
            // get() must return an ActivityComponentImpl, and this must be a DefaultSimActivity,
            // or a ClassCastException is thrown.
            AppLanguageInjector appLanguageInjector = (AppLanguageInjector) get();
            ((ActivityComponentImpl) appLanguageInjector).injectDefaultSimActivity(
                    (DefaultSimActivity) this
            );
        }
    }
}
