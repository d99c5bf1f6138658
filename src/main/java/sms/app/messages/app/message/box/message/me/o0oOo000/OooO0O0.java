package sms.app.messages.app.message.box.message.me.o0oOo000;

/**
 * Scoped provider: asks the wrapped provider once and returns that same instance afterwards.
 */
public final class OooO0O0 implements OooO0OO {
    private static final Object UNINITIALIZED = new Object();

    private volatile OooO0OO provider;
    private volatile Object instance = UNINITIALIZED;

    private OooO0O0(OooO0OO provider) {
        this.provider = provider;
    }

    /** Wraps the provider unless it already caches. */
    public static OooO0OO HISPj7KHQ7(OooO0OO delegate) {
        if (delegate instanceof OooO0O0) {
            return delegate;
        }
        return new OooO0O0(delegate);
    }

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    this.instance = result;
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
