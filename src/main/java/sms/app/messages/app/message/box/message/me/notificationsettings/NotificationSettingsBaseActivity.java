/*
 * Base for the notification settings screen that wires dependency injection. The constructor
 * registers a context-available listener, and injectMembers then pulls the generated component and
 * injects the concrete NotificationSettingsActivity. A flag keeps that injection to a single run
 * per instance, even if injectMembers is called more than once.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.factory.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public abstract class NotificationSettingsBaseActivity extends MessageBaseActivity {
    /**
     * Set before injecting, so a second call to injectMembers returns without touching the
     * component again.
     */
    private boolean injected = false;

    public NotificationSettingsBaseActivity() {
        addOnContextAvailableListener(new ComponentFactory2(this, 18));
    }

    // Injects the activity's dependencies only once.
    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // Both casts assume this activity is a NotificationSettingsActivity and its generated
            // component is an ActivityComponentImpl; any other pairing fails here with a
            // ClassCastException.
            NotificationSettingsComponent notificationSettingsComponent = (NotificationSettingsComponent) generatedComponent();
            NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) this;
            ((ActivityComponentImpl) notificationSettingsComponent).injectNotificationSettingsActivity(notificationSettingsActivity);
        }
    }
}
