package sms.app.messages.app.message.box.message.me.scope;

/**
 * Launch settings of the billing and ad-callback coroutines: the coroutine start mode they use
 * (0, the default start).
 */
public final class AdConfig {
    public static final int ID = 0;

    private AdConfig() {
    }
}
