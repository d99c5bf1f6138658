/*
 * Injects the widget provider's dependencies once, on the first broadcast, before the platform
 * dispatches that broadcast.
 */
package sms.app.messages.app.message.box.message.me.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider;

public abstract class InjectableWidgetProvider extends AppWidgetProvider {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked: the volatile flag skips the lock once injection is done, and the second
        // check stops two threads from both injecting.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    WidgetProviderComponent component = (WidgetProviderComponent) AdPreferences.getComponent(context);
                    // This cast assumes the concrete subclass is WidgetProvider, so any other
                    // subclass fails here.
                    WidgetProvider receiver = (WidgetProvider) this;
                    ((SingletonComponentImpl) component).injectWidgetProvider(receiver);
                    this.injected = true;
                }
            }
        }
        // Called after injection so the update callbacks it dispatches see the injected members.
        super.onReceive(context, intent);
    }
}
