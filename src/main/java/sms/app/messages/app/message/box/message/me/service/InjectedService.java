/*
 * Lifecycle-aware service base that lazily creates a ServiceComponentManager using double-checked
 * locking. On the first onCreate, it fetches the component through get(), casts it through
 * RestoreBackupComponent to ServiceComponentImpl, and injects itself as a RestoreBackupService.
 * Only after that does it call the superclass.
 */
package sms.app.messages.app.message.box.message.me.service;

import androidx.lifecycle.LifecycleService;

import sms.app.messages.app.message.box.message.me.componentmanager.ServiceComponentManager;
import sms.app.messages.app.message.box.message.me.suppliers.Supplier;
import sms.app.messages.app.message.box.message.me.di.ServiceComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;

public abstract class InjectedService extends LifecycleService implements Supplier {
    /**
     * volatile, so a thread reading it outside the lock never sees a partly constructed manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures injection runs at most once per instance.
     */
    private boolean injected = false;

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second null check inside the lock stops two threads that both saw null from each
                // creating a ServiceComponentManager.
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final void onCreate() {
        // Injection happens before super.onCreate, so injected fields are already set when
        // LifecycleService dispatches its create event.
        if (!injected) {
            injected = true;
            ServiceComponentImpl serviceComponent = (ServiceComponentImpl) ((RestoreBackupComponent) get());
            // Throws ClassCastException if a subclass is not a RestoreBackupService.
            serviceComponent.injectRestoreBackupService(((RestoreBackupService) this));
        }
        super.onCreate();
    }
}
