package sms.app.messages.app.message.box.message.me.o0Oo0OO;

import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

/**
 * Component manager of the application: builds the singleton component once, on first request,
 * from the supplier given at construction, and returns that same instance afterwards.
 */
public final class OyIbF7L6XB {
    private final Object componentLock = new Object();
    private final Supplier componentCreator;
    /** volatile so the unlocked first check sees a fully built component. */
    private volatile Object component;

    public OyIbF7L6XB(Supplier componentCreator) {
        this.componentCreator = componentCreator;
    }

    /** The application component, built on the first call. */
    public final Object OooO0o0() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = this.componentCreator.get();
                }
            }
        }
        return this.component;
    }
}
