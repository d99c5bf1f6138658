/*
 * Counts down for up to ten minutes after a call and runs one end-of-call sequence through the
 * shared CallStateReceiver. The sequence sends the call-ended broadcast, posts a WeeklySlot event
 * on the EventBus, then calls showEndCallIfNeeded with the receiver's hours, minutes and
 * isFromEmpty values. onTick runs that sequence early, on any tick where the receiver's last
 * recorded call state is 0 and its timer context is set. onFinish runs it unconditionally when the
 * countdown expires. The kind field selects a branch, but both branches of each method perform the
 * same steps.
 */
package sms.app.messages.app.message.box.message.me.callstate;

import android.content.Context;
import android.os.CountDownTimer;

import com.example.demoapp.caller.receiver.CallStateReceiver;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.WeeklySlot;

public final class CallTimer extends CountDownTimer {
    public final int kind;
    /**
     * Shared receiver whose static last state and whose context, hours, minutes and flag are read
     * fresh on every callback.
     */
    public final CallStateReceiver receiver;

    public CallTimer(CallStateReceiver receiver, int kind) {
        // Ten-minute countdown with one-second ticks.
        super(600000L, 1000L);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        CallStateReceiver receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    // Unlike onTick, no null test guards the context here, so checkNotNull throws
                    // a NullPointerException if the receiver's timer context is unset when the
                    // countdown expires.
                    Context context = receiver.getTimerContext();
                    Intrinsics.checkNotNull(context);
                    CallStateReceiver.sendCallEndedBroadcast(context);
                    EventBus.getInstance().post(new WeeklySlot());
                    int hours = receiver.getHours();
                    int minutes = receiver.getMinutes();
                    boolean isFromEmpty = receiver.isFromEmpty();
                    Context context1 = receiver.getTimerContext();
                    Intrinsics.checkNotNull(context1);
                    receiver.showEndCallIfNeeded(hours, minutes, context1, isFromEmpty);
                    return;
                }
            default:
                {
                    Context context = receiver.getTimerContext();
                    Intrinsics.checkNotNull(context);
                    CallStateReceiver.sendCallEndedBroadcast(context);
                    EventBus.getInstance().post(new WeeklySlot());
                    int hours = receiver.getHours();
                    int minutes = receiver.getMinutes();
                    boolean isFromEmpty = receiver.isFromEmpty();
                    Context context1 = receiver.getTimerContext();
                    Intrinsics.checkNotNull(context1);
                    receiver.showEndCallIfNeeded(hours, minutes, context1, isFromEmpty);
                    return;
                }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int kind = this.kind;
        CallStateReceiver receiver = this.receiver;
        switch (kind) {
            case 0:
                // State 0 is TelephonyManager's idle state, so this fires once the receiver has
                // recorded the call as ended. The null test keeps checkNotNull below from
                // throwing.
                if (CallStateReceiver.getLastState() == 0 && receiver.getTimerContext() != null) {
                    Context context = receiver.getTimerContext();
                    Intrinsics.checkNotNull(context);
                    CallStateReceiver.sendCallEndedBroadcast(context);
                    EventBus.getInstance().post(new WeeklySlot());
                    int hours = receiver.getHours();
                    int minutes = receiver.getMinutes();
                    boolean isFromEmpty = receiver.isFromEmpty();
                    Context context1 = receiver.getTimerContext();
                    Intrinsics.checkNotNull(context1);
                    receiver.showEndCallIfNeeded(hours, minutes, context1, isFromEmpty);
                }
                return;
            default:
                if (CallStateReceiver.getLastState() == 0 && receiver.getTimerContext() != null) {
                    Context context = receiver.getTimerContext();
                    Intrinsics.checkNotNull(context);
                    CallStateReceiver.sendCallEndedBroadcast(context);
                    EventBus.getInstance().post(new WeeklySlot());
                    int hours = receiver.getHours();
                    int minutes = receiver.getMinutes();
                    boolean isFromEmpty = receiver.isFromEmpty();
                    Context context1 = receiver.getTimerContext();
                    Intrinsics.checkNotNull(context1);
                    receiver.showEndCallIfNeeded(hours, minutes, context1, isFromEmpty);
                }
                return;
        }
    }
}
