/*
 * Wraps another provider and returns its AppUpdateManagerImpl, turning a null result into a
 * NullPointerException.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import sms.app.messages.app.message.box.message.me.core.Provider2;

public final class NonNullProvider implements Provider2 {

    private final Provider2 provider;

    public NonNullProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A non-null value of another type fails here with ClassCastException, while null passes
        // the cast and is caught below.
        AppUpdateManagerImpl appUpdateManagerImpl = (AppUpdateManagerImpl) provider.get();
        if (appUpdateManagerImpl == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return appUpdateManagerImpl;
    }
}
