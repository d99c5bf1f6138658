/*
 * Base activity that guards a one-time dependency injection for DeepLinkRedirectActivity. It also
 * builds a fresh AppPreferences object on each request. The constructor registers a
 * ContextAvailableCallback before any context exists. injectDependencies uses the injected flag so
 * that repeated calls inject only once.
 */
package sms.app.messages.app.message.box.message.me.notification;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ContextAvailableCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

public abstract class DeepLinkActivityBase extends MessageBaseActivity {
    /**
     * Set before the injector is called, so a repeated call returns at once even if the first is
     * still in progress.
     */
    private boolean injected;

    public DeepLinkActivityBase() {
        super();
        this.injected = false;
        // The listener is attached in the constructor, so it is in place before the activity's
        // context becomes available.
        this.addOnContextAvailableListener(new ContextAvailableCallback(this, 2));
    }

    public final void injectDependencies() {
        // The cast that follows assumes this instance is a DeepLinkRedirectActivity and that get()
        // returns an ActivityComponentImpl.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((ActivityComponent) this.get())).injectDeepLinkRedirectActivity((DeepLinkRedirectActivity) this);
        }
    }

    /** The app preferences, read fresh for this screen. */
    public final AppPreferences appPreferences() {
        // Each call creates a new object, so callers that need one shared instance must keep the
        // result themselves.
        return new AppPreferences(this);
    }
}
