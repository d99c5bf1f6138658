/*
 * Callback handed to CallStateReceiver.queryLastNumber that receives a looked-up phone number and
 * a boolean. It forwards the number to handleCallState with the third argument true, using the
 * call state captured when the listener built it. Kind 0 forwards only when the number is
 * non-empty and the boolean is true; kind 1 forwards unconditionally and ignores the boolean.
 */
package sms.app.messages.app.message.box.message.me.callstate;

import android.content.Context;

import com.example.demoapp.caller.receiver.CallStateReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 is used by TelephonyCallStateListener, kind 1 by PhoneCallStateListener.
public final class IncomingCallLambda implements Function2 {
    public final int kind;
    public final CallStateReceiver receiver;
    public final Context context;
    public final int state;

    public IncomingCallLambda(CallStateReceiver receiver, Context context, int state, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        int state = this.state;
        Context context = this.context;
        CallStateReceiver receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    // The casts require o to be a String and o1 a Boolean. A null o1 throws when
                    // unboxed, and a null number fails checkNotNullParameter.
                    String incomingNumber = (String) o;
                    boolean booleanValue = (Boolean) o1;
                    Intrinsics.checkNotNullParameter(receiver, "this$0");
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(incomingNumber, "incomingNumber");
                    if (incomingNumber.length() > 0 && booleanValue) {
                        int initialState = CallStateReceiver.initialState;
                        receiver.handleCallState(incomingNumber, context, true, state);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String incomingNumber = (String) o;
                    ((Boolean) o1).booleanValue();
                    int DEFAULT_STATE = PhoneCallStateListener.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(receiver, "this$0");
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(incomingNumber, "incomingNumber");
                    int initialState = CallStateReceiver.initialState;
                    receiver.handleCallState(incomingNumber, context, true, state);
                    return Unit.INSTANCE;
                }
        }
    }
}
