/*
 * Callbacks of an offer countdown; onFinish is the one abstract method, since onTick defaults to
 * doing nothing.
 */
package sms.app.messages.app.message.box.message.me.countdown;

/**
 * Told when an offer countdown reaches zero, and of each tick on the way.
 */
public interface CountdownListener {
    void onFinish();

    /** Called on every tick with the milliseconds still left; listeners that only want the end ignore it. */
    default void onTick(long millisUntilFinished) {
    }
}
