/*
 * Builds a new AppUpdateManagerImpl on every get call, from a service, a receiver and a context
 * pulled from three providers.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.core.Provider2;

public final class ManagerImplProvider implements Provider2 {

    private final Provider2 serviceProvider;
    private final Provider2 listenerProvider;
    private final Provider2 contextProvider;

    public ManagerImplProvider(Provider2 serviceProvider, Provider2 listenerProvider, ContextSource contextProvider) {
        this.serviceProvider = serviceProvider;
        this.listenerProvider = listenerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        UpdateServiceImpl updateServiceImpl = (UpdateServiceImpl) serviceProvider.get();
        AppUpdateReceiver listnr = (AppUpdateReceiver) listenerProvider.get();
        // The context is read through getContext rather than get, and the cast holds because the
        // constructor accepts only a ContextSource.
        Context context = ((ContextSource) contextProvider).getContext();
        return new AppUpdateManagerImpl(updateServiceImpl, listnr, context);
    }
}
