/*
 * Extends the shared injection with a one-time splash injection and builds the ads policy checker
 * on first use; the settings store comes from the base activity's getAppPrefs.
 */
package sms.app.messages.app.message.box.message.me.splash;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/**
 * Base of the splash screen: injects the shared activity members and then the splash members
 * once, and gives the splash its settings store and ads policy.
 */
public abstract class BaseActivity extends MessageBaseActivity {
    private boolean injected = false;
    private AdsPolicyChecker baseConfig;

    @Override
    public void inject() {
        // The base injection runs first, so the shared members exist before the splash members.
        super.inject();
        // Runs at most once per instance, like the base injection.
        if (!this.injected) {
            // The component returned by get() must be a SplashInjector and this activity a
            // SplashActivity, or the casts throw ClassCastException.
            this.injected = true;
            ((SplashInjector) get()).injectSplashActivity((SplashActivity) this);
        }
    }

    /** The app's settings store, as injected into the base activity. */
    public final AppPreferences appPrefs() {
        return getAppPrefs();
    }

    /** Whether ads may be shown (ad-free purchase and policy), created on first use. */
    public final AdsPolicyChecker getBaseConfig() {
        // Built with this activity on the first call and reused after that.
        if (this.baseConfig == null) {
            this.baseConfig = new AdsPolicyChecker(this);
        }
        return this.baseConfig;
    }
}
