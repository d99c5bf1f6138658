/*
 * Base for the backup activity that sets up dependency injection: the constructor registers a
 * context-available listener, and inject hands this activity, cast to BackupActivity, to the
 * activity component.
 */
package sms.app.messages.app.message.box.message.me.backup3;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.factory.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

public abstract class BackupActivityBase extends MessageBaseActivity {
    private boolean injected = false;

    public BackupActivityBase() {
        addContextAvailableListener(new ComponentFactory2(this, 3));
    }

    @Override
    public final void inject() {
        // The flag turns repeat calls into no-ops, so fields are injected only on the first call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ActivityComponentImpl) ((DefaultSimInjector) get())).injectBackupActivity((BackupActivity) this);
    }
}
