/*
 * Forwards only onReady to the wrapped listener; every other CallListener callback keeps the base
 * class behaviour.
 */
package sms.app.messages.app.message.box.message.buffer;

import sms.app.messages.app.message.box.message.me.rpc.CallListener;

/**
 * Wraps the listener of a stream that starts before its real transport; readiness is forwarded to
 * the real listener.
 */
public final class DeferredStreamListener extends CallListener {
    /**
     * Fixed at construction and exposed statically so queued events can reach it.
     */
    private final CallListener realListener;

    public DeferredStreamListener(CallListener realListener) {
        this.realListener = realListener;
    }

    public static CallListener getRealListener(DeferredStreamListener listener) {
        return listener.realListener;
    }

    @Override
    public void onReady() {
        realListener.onReady();
    }
}
