/*
 * Coroutine body that logs one analytics event for a failed SMS send. It gathers status "fail",
 * the result code, the SIM count, the current signal strength, the recipient address and the
 * resend flag into a Bundle and passes it to Analytics.logEvent. SendSmsTask launches it and
 * supplies its sender tag as the prefix. SmsSuccessReport builds the same bundle without
 * result_code.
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

public final class SmsFailureReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Given to OooOOOO.OooO0oo together with the suffix "_send_sms" to form the second argument of
     * logEvent.
     */
    public final String eventPrefix;
    public final boolean isResend;
    public final String receiverAddress;
    public final int resultCode;
    public final int simCount;

    public SmsFailureReport(String eventPrefix, int resultCode, int simCount, Context context, String receiverAddress, boolean isResend, Continuation completionObj) {
        super(2, completionObj);
        this.eventPrefix = eventPrefix;
        this.resultCode = resultCode;
        this.simCount = simCount;
        this.context = context;
        this.receiverAddress = receiverAddress;
        this.isResend = isResend;
    }

    @Override
    public final Continuation create(Object value, Continuation completionObj) {
        return new SmsFailureReport(this.eventPrefix, this.resultCode, this.simCount, this.context, this.receiverAddress, this.isResend, completionObj);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completionObj) {
        return ((SmsFailureReport) create(coroutineScope, (Continuation) completionObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Bundle params = Bundles.of("status", "fail");
        params.putInt("result_code", this.resultCode);
        params.putInt("sim_count", this.simCount);
        // Signal strength is read when this coroutine runs, not when SendSmsTask created it, so it
        // reflects the moment the report executes.
        params.putInt("signal_strength", Analytics.getSignalStrength(this.context));
        params.putString("receiver", this.receiverAddress);
        params.putBoolean("resend", this.isResend);

        // The bundle is fully populated before logging, so every key above is present in the
        // single event.
        Analytics.logEvent(params, OooOOOO.OooO0oo(new StringBuilder(), this.eventPrefix, "_send_sms"));
        return Unit.INSTANCE;
    }
}
