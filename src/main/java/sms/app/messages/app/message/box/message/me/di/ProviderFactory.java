/*
 * Hands out one binding of the singleton component by id, through a StringUtils instance made from
 * the component and that id.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.providers.DependencyProvider;

/**
 * Unscoped provider of one binding of the singleton component, chosen by id; the bindings are
 * built by the component's switching provider.
 */
public final class ProviderFactory<T> implements DependencyProvider<T> {
    private final StringUtils switchingProvider;

    public ProviderFactory(SingletonComponentImpl singletonComponent, int id) {
        this.switchingProvider = new StringUtils(singletonComponent, id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // This cast is unchecked: a T that does not match the binding fails with
        // ClassCastException where the caller uses the value, not here.
        return (T) this.switchingProvider.get();
    }
}
