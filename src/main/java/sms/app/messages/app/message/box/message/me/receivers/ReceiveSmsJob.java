/*
 * Coroutine body that forwards SMS messages already taken from a received broadcast to the
 * receiver's injected SmsReceiver as one SmsBatch tagged with a subscription id. The id comes from
 * the intent's "subscription" extra and defaults to -1. If smsRepository has not been set on
 * SmsReceivedReceiver, the job throws instead of delivering the batch.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsReceivedReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.incoming.SmsBatch;
import sms.app.messages.app.message.box.message.me.incoming.SmsReceiver;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveSmsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Intent intent;
    public final SmsReceivedReceiver receiver;
    /**
     * Messages already extracted from the broadcast, handed to SmsBatch exactly as given.
     */
    public final SmsMessage[] smsMessages;

    public ReceiveSmsJob(Intent intent, SmsReceivedReceiver receiver, SmsMessage[] smsMessages, Continuation completionObj) {
        super(2, completionObj);
        this.intent = intent;
        this.receiver = receiver;
        this.smsMessages = smsMessages;
    }

    @Override
    public final Continuation create(Object value, Continuation completionObj) {
        return new ReceiveSmsJob(this.intent, this.receiver, this.smsMessages, completionObj);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completionObj) {
        return ((ReceiveSmsJob) create(coroutineScope, (Continuation) completionObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseBundle extras = this.intent.getExtras();
        // The same -1 default covers both a null extras bundle and a bundle without the key,
        // through getInt's default argument.
        int subscription = -1;
        if (extras != null) {
            subscription = extras.getInt("subscription", -1);
        }
        SmsReceiver handler = this.receiver.smsRepository;
        if (handler != null) {
            handler.onSmsReceived(new SmsBatch(subscription, this.smsMessages));
        } else {
            // Throws UninitializedPropertyAccessException naming smsRepository. Nothing here
            // catches it, so it leaves invokeSuspend and the batch is not delivered.
            Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
