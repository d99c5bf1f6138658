/*
 * TelephonyCallback path for call-state changes. On idle (0) it unregisters itself through the
 * receiver, then routes the caller number to handleCallState either directly or through a lookup.
 * It sends the call-ended broadcast whenever the state differs from the last recorded one, then
 * records the new state.
 */
package sms.app.messages.app.message.box.message.me.callstate;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback.CallStateListener;

import com.example.demoapp.caller.receiver.CallStateReceiver;

public final class TelephonyCallStateListener extends TelephonyCallback implements CallStateListener {
    public final CallStateReceiver receiver;
    public final Context context;
    public final Intent intent;

    public TelephonyCallStateListener(CallStateReceiver receiver, Context context, Intent intent) {
        super();
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    public final void onCallStateChanged(int state) {
        if (state == 0) {
            CallStateReceiver receiver = this.receiver;
            Context context = this.context;
            int initialState = CallStateReceiver.initialState;
            receiver.unregisterCallStateListener(context);
        }
        // The number comes from the intent captured at construction, so every state change handled
        // by this instance sees the same incoming_number extra.
        String stringExtra = intent.getStringExtra("incoming_number");
        if (stringExtra != null && stringExtra.length() == 0) {
            CallStateReceiver receiver = this.receiver;
            Context context = this.context;
            // Kind 0 drops the looked-up number unless it is non-empty and the lookup's flag is
            // true.
            CallStateReceiver.queryLastNumber(receiver, context, new IncomingCallLambda(receiver, context, state, 0));
        } else {
            CallStateReceiver receiver = this.receiver;
            Context context = this.context;
            int initialState = CallStateReceiver.initialState;
            receiver.handleCallState(stringExtra, context, false, state);
        }
        if (state != CallStateReceiver.getLastState()) {
            CallStateReceiver receiver = this.receiver;
            Context context = this.context;
            receiver.getClass();
            CallStateReceiver.sendCallEndedBroadcast(context);
        }
        CallStateReceiver.setLastState(state);
    }
}
