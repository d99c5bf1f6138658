/*
 * Base class for the contact screen: it wires up dependency injection and exposes two small
 * helpers. A listener registered in the constructor runs when the context becomes available. The
 * inject method then performs member injection once, through the activity component, onto this
 * instance as a ContactActivity.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import androidx.appcompat.app.ActionBar;

import sms.app.messages.app.message.box.message.me.activitycore.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

public abstract class InjectableContactActivity extends MessageBaseActivity {
    /**
     * Guards inject so that repeated calls inject only the first time.
     */
    private boolean injected = false;

    public InjectableContactActivity() {
        this.addOnContextAvailableListener(new ComponentFactory2(this, 6));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to its concrete implementation and this to ContactActivity, so
            // only a ContactActivity subclass can be injected here.
            ContactMarker injector = (ContactMarker) this.get();
            ((ActivityComponentImpl) injector).injectContactActivity(
                    (ContactActivity) this
            );
        }
    }

    /** The app preferences this screen reads and writes. */
    public final AppPreferences getSettingsPrefs() {
        return getAppPrefs();
    }

    /** Shows or hides the toolbar's up (back) arrow. */
    public final void showBackButton(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar the call does nothing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }
}
