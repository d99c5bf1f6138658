/*
 * Lazily creates one singleton component and shares it with every caller, using double-checked
 * locking on a private lock. The component is built from a SingletonComponentBuilder given an
 * ApplicationContextModule that wraps the factory's application field, cast to
 * ApplicationComponentBuilder. After the first build, get returns the stored object without
 * locking.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

import sms.app.messages.app.message.box.message.me.di.ApplicationComponentBuilder;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentBuilder;
import sms.app.messages.app.message.box.message.me.factory.ActivityComponentFactory;
import sms.app.messages.app.message.box.message.me.module.ApplicationContextModule;
import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

public final class SingletonComponentHolder implements Supplier {
    /**
     * Volatile so a thread passing the unlocked null check sees a fully built component, not a
     * partly published one.
     */
    private volatile Object component;
    private final Object componentLock = new Object();
    private final Bindable componentCreator;

    public SingletonComponentHolder(ActivityComponentFactory creator) {
        this.componentCreator = creator;
    }

    @Override
    public final Object get() {
        if (component == null) {
            synchronized (componentLock) {
                // Checked again inside the lock because another thread may have built the
                // component while this one waited, which keeps the build to one run.
                if (component == null) {
                    ActivityComponentFactory componentFactory = (ActivityComponentFactory) componentCreator;
                    SingletonComponentBuilder singletonComponentBuilder = new SingletonComponentBuilder();
                    singletonComponentBuilder.setApplicationContextModule(
                            new ApplicationContextModule((ApplicationComponentBuilder) componentFactory.application));
                    component = singletonComponentBuilder.build();
                }
            }
        }
        return component;
    }
}
