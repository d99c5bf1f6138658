/*
 * Carries a mode, a target and one argument, so a single Runnable type can deliver either kind of
 * listener event later. The argument is cast to CallMetadata only for mode 6; for mode 7 it is
 * passed through untouched.
 */
package sms.app.messages.app.message.box.message.buffer;

import sms.app.messages.app.message.box.message.me.rpc.CallMetadata;

/**
 * Delivers one deferred listener event: mode 6 passes headers, mode 7 a message, to the real
 * listener behind the deferred one held as subject.
 */
public final class DualArgRunnable implements Runnable {
    public final int mode;
    public final Object subject;
    public final Object argument;

    public DualArgRunnable(int mode, Object subject, Object argument) {
        this.mode = mode;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (mode) {
            case 6:
                DeferredListener.getRealListener((DeferredListener) subject).onHeaders((CallMetadata) argument);
                return;
            case 7:
                DeferredListener.getRealListener((DeferredListener) subject).onMessage(argument);
                return;
            default:
                // Any mode other than 6 or 7 fails at run time rather than silently dropping the
                // event.
                throw new IllegalStateException("Unknown mode " + mode);
        }
    }
}
