/*
 * Memoizes a javax.inject.Provider: the first get builds the value under a lock and later calls
 * read a volatile field without locking.
 */
package sms.app.messages.app.message.box.message.me.providers;

/**
 * Scoped provider: asks the wrapped provider once and hands out that same instance afterwards
 * (double-checked, so concurrent first calls still build one instance).
 */
public final class ProviderCache<T> implements DependencyProvider<T> {
    /**
     * A private sentinel rather than null, so a delegate that returns null still has that null
     * cached and is not asked again.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile javax.inject.Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private ProviderCache(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    /** Wraps the provider unless it already caches. */
    public static <T> DependencyProvider<T> of(javax.inject.Provider<T> delegate) {
        // Returns an existing cache as it is, so wrapping twice never stacks two layers.
        if (delegate instanceof ProviderCache) {
            return (ProviderCache<T>) delegate;
        }
        return new ProviderCache<>(delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = this.instance;
        // Fast path without a lock; the second check inside synchronized stops two racing threads
        // from both calling the delegate.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    // If the delegate throws, instance stays UNINITIALIZED and the provider is
                    // kept, so the next get tries again.
                    result = this.provider.get();
                    this.instance = result;
                    // The delegate is no longer needed once the instance is built.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
