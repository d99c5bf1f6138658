package sms.app.messages.app.message.box.message.buffer;

/**
 * A SignalReceiver that SignalRunnable can post signals to.
 */
public interface SignalHandler extends SignalReceiver {
}
