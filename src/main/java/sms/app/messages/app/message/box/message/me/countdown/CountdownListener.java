package sms.app.messages.app.message.box.message.me.countdown;

/**
 * Told when an offer countdown reaches zero.
 */
public interface CountdownListener {
    void onFinish();
}
