/*
 * Base job service that gets its dependency component lazily from a ServiceComponentManager and
 * injects itself at most once, in onCreate. onCreate casts the component to AutoDeleteComponent
 * and then to ServiceComponentImpl, and casts this to AutoDeleteService, so it only works when the
 * concrete subclass is an AutoDeleteService.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

import android.app.job.JobService;

import sms.app.messages.app.message.box.message.me.di.ServiceComponentImpl;
import sms.app.messages.app.message.box.message.me.componentmanager.ServiceComponentManager;
import sms.app.messages.app.message.box.message.me.suppliers.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService;

public abstract class AutoDeleteJobService extends JobService implements GeneratedComponentManager {
    /**
     * Volatile, so the second null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final void onCreate() {
        // The flag keeps injection to a single run even if onCreate is entered again.
        if (!this.injected) {
            this.injected = true;
            ((ServiceComponentImpl) ((AutoDeleteComponent) generatedComponent())).injectAutoDeleteService((AutoDeleteService) this);
        }
        // Fields are injected before the superclass onCreate runs.
        super.onCreate();
    }
}
