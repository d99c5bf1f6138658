/*
 * Delivers one signal to a receiver: mode 0 calls onSignal(true), mode 1 calls onSignal(false),
 * and any other mode calls onDone().
 */
package sms.app.messages.app.message.box.message.buffer;

public final class SignalRunnable implements Runnable {
    public final int mode;
    public final SignalReceiver target;

    /**
     * The handler is stored as the receiver type that run() calls.
     */
    public SignalRunnable(SignalHandler handler, int mode) {
        this.mode = mode;
        this.target = handler;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SignalReceiver receiver = this.target;
        switch (mode) {
            case 0:
                receiver.onSignal(true);
                return;
            case 1:
                receiver.onSignal(false);
                return;
            default:
                receiver.onDone();
                return;
        }
    }
}
