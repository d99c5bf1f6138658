/*
 * Coroutine body that logs one analytics event for a successful SMS send. It bundles status
 * "success", the SIM count, the current signal strength, the recipient address and the resend
 * flag, then passes them to Analytics.logEvent. It matches SmsFailureReport key for key except for
 * result_code, so events from the two can be told apart by status and by whether that key is
 * present.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.Context;
import android.os.Bundle;

import com.facebook.login.OooOOOO;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.util.Bundles;

public final class SmsSuccessReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String eventPrefix;
    public final boolean isResend;
    public final String receiverAddress;
    public final int simCount;

    public SmsSuccessReport(String eventPrefix, int simCount, Context context, String receiverAddress, boolean isResend, Continuation completionObj) {
        super(2, completionObj);
        this.eventPrefix = eventPrefix;
        this.simCount = simCount;
        this.context = context;
        this.receiverAddress = receiverAddress;
        this.isResend = isResend;
    }

    @Override
    public final Continuation create(Object value, Continuation completionObj) {
        return new SmsSuccessReport(this.eventPrefix, this.simCount, this.context, this.receiverAddress, this.isResend, completionObj);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completionObj) {
        return ((SmsSuccessReport) create(coroutineScope, (Continuation) completionObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Bundle params = Bundles.of("status", "success");
        params.putInt("sim_count", this.simCount);
        // Read at run time of the coroutine, so the value reflects the moment of reporting rather
        // than the moment of sending.
        params.putInt("signal_strength", Analytics.getSignalStrength(this.context));
        params.putString("receiver", this.receiverAddress);
        params.putBoolean("resend", this.isResend);

        // Called with the same arguments SmsFailureReport uses for a given prefix, so the two
        // differ only in their bundles.
        Analytics.logEvent(params, OooOOOO.OooO0oo(new StringBuilder(), this.eventPrefix, "_send_sms"));
        return Unit.INSTANCE;
    }
}
