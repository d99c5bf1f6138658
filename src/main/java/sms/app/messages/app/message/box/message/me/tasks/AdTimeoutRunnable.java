/*
 * A Runnable that keeps the receiver, context, intent and telephony manager it was created with.
 * When it runs, it calls the receiver's registerCallStateListener with those values, whatever the
 * kind.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.example.demoapp.caller.receiver.CallStateReceiver;

/**
 * Delayed step posted by the phone-state receiver: kind 7 registers the call-state listener
 * again once the running popup service has had time to stop.
 */
public final class AdTimeoutRunnable implements Runnable {
    public final int kind;
    public final CallStateReceiver receiver;
    public final Context context;
    public final Intent intent;
    public final TelephonyManager telephonyManager;

    public AdTimeoutRunnable(CallStateReceiver receiver, Context context, Intent intent, TelephonyManager telephonyManager, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // There are no other cases, so every kind re-registers the listener.
            default:
                this.receiver.registerCallStateListener(this.context, this.intent, this.telephonyManager);
        }
    }
}
