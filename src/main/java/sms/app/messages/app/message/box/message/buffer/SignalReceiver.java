/*
 * Two-callback contract: onSignal for each signal, onDone once they end.
 */
package sms.app.messages.app.message.box.message.buffer;

/**
 * Told whether a signal was raised, or that no more signals follow.
 */
public interface SignalReceiver {
    void onSignal(boolean raised);

    void onDone();
}
