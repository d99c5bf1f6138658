/*
 * Legacy PhoneStateListener path for call-state changes, following the same steps as
 * TelephonyCallStateListener but taking the number from each callback instead of from an intent.
 */
package sms.app.messages.app.message.box.message.me.callstate;

import android.content.Context;
import android.telephony.PhoneStateListener;

import com.example.demoapp.caller.receiver.CallStateReceiver;

public final class PhoneCallStateListener extends PhoneStateListener {
    public static final int DEFAULT_STATE = 0;
    public final CallStateReceiver receiver;
    public final Context context;

    public PhoneCallStateListener(CallStateReceiver receiver, Context context) {
        super();
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final void onCallStateChanged(int state, String number) {
        Context context = this.context;
        CallStateReceiver receiver = this.receiver;
        if (state == 0) {
            int initialState = CallStateReceiver.initialState;
            receiver.unregisterCallStateListener(context);
        }
        // An empty but non-null number triggers a lookup whose result arrives in
        // IncomingCallLambda kind 1. A null or non-empty number goes straight to handleCallState
        // with false.
        if (number != null && number.length() == 0) {
            CallStateReceiver.queryLastNumber(receiver, context, new IncomingCallLambda(receiver, context, state, 1));
        } else {
            int initialState = CallStateReceiver.initialState;
            receiver.handleCallState(number, context, false, state);
        }
        // Compared before setLastState so a change is detected: with last state 2 and new state 0,
        // the broadcast is sent and then 0 is stored.
        if (state != CallStateReceiver.getLastState()) {
            receiver.getClass();
            CallStateReceiver.sendCallEndedBroadcast(context);
        }
        CallStateReceiver.setLastState(state);
    }
}
