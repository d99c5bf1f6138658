package sms.app.messages.app.message.box.message.me.scopes;

/**
 * Launch settings of the feedback screen's background jobs: the coroutine start mode they use
 * (0, the default start).
 */
public final class AdConfig {
    public static final int LAUNCH_MODE = 0;

    private AdConfig() {
    }
}
