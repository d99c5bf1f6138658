/*
 * Lazily creates a ServiceComponentManager for this widget service. The component it supplies
 * injects the service once in onCreate, before the platform's own onCreate runs.
 */
package sms.app.messages.app.message.box.message.me.widget;

import android.widget.RemoteViewsService;

import sms.app.messages.app.message.box.message.me.di.ServiceComponentImpl;
import sms.app.messages.app.message.box.message.me.componentmanager.ServiceComponentManager;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetService;
import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

public abstract class InjectableWidgetService extends RemoteViewsService implements Supplier {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object get() {
        // Creates the component manager once (double-checked locking)
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        // Every call returns whatever the single manager supplies, and onCreate casts that to the
        // widget service component.
        return this.componentManager.get();
    }

    @Override
    public final void onCreate() {
        // The flag is set before injecting, so a repeated onCreate on this instance does not
        // inject again. The cast requires the subclass to be WidgetService.
        if (!this.injected) {
            this.injected = true;
            ((ServiceComponentImpl) ((WidgetServiceComponent) get())).injectWidgetService((WidgetService) this);
        }
        super.onCreate();
    }
}
