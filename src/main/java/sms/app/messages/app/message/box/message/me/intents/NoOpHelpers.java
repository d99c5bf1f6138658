package sms.app.messages.app.message.box.message.me.intents;

/** Helpers that do nothing */
public abstract class NoOpHelpers {

    /**
     * Intentionally empty; calling it has no effect.
     */
    public static void doNothing() {}

    public static void doNothingElse() {}
}
