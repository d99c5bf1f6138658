/*
 * IntentService base whose component is built lazily by a ServiceComponentManager and exposed
 * through the Supplier get(). onCreate fetches that component and injects the concrete
 * HeadlessSmsSendService before IntentService's own onCreate runs. This way the subclass's
 * injected fields are set before any intent is handled.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.app.IntentService;

import sms.app.messages.app.message.box.message.data_module.receiver.HeadlessSmsSendService;
import sms.app.messages.app.message.box.message.me.componentmanager.ServiceComponentManager;
import sms.app.messages.app.message.box.message.me.di.ServiceComponentImpl;
import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

public abstract class HeadlessSmsSendServiceBase extends IntentService implements Supplier {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock;

    private boolean injected;

    public HeadlessSmsSendServiceBase() {
          // IntentService uses this name for its worker thread.
          super("HeadlessSmsSendService");
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object get() {
        // Double-checked lazy creation: the volatile field lets later calls skip the lock, and the
        // locked recheck makes concurrent first calls share one manager.
        if (componentManager == null) {
            Object obj = componentManagerLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            // A plain field suffices because Service.onCreate runs on the main thread.
            this.injected = true;
            HeadlessSmsSendComponent component = (HeadlessSmsSendComponent) this.get();
            ((ServiceComponentImpl) component).injectHeadlessSmsSendService((HeadlessSmsSendService) this);
        }

        super.onCreate();
    }
}
