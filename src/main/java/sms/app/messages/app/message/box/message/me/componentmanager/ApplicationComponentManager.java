/*
 * Lazily creates the application-wide component from a supplier on first request. It then hands
 * that one cached instance to every later caller on any thread.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

/**
 * Component manager of the application: builds the singleton component once, on first request,
 * from the supplier given at construction, and returns that same instance afterwards.
 */
public final class ApplicationComponentManager {
    private final Object componentLock = new Object();
    private final Supplier componentCreator;
    /** volatile so the unlocked first check sees a fully built component. */
    private volatile Object component;

    public ApplicationComponentManager(Supplier componentCreator) {
        this.componentCreator = componentCreator;
    }

    /** The application component, built on the first call. */
    public final Object generatedComponent() {
        if (this.component == null) {
            // Checked again under the lock, so two threads racing on the first call invoke the
            // creator only once.
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = this.componentCreator.get();
                }
            }
        }
        return this.component;
    }
}
