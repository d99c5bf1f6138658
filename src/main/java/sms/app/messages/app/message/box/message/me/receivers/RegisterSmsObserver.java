/*
 * The injected MessageRepo and MessageSender must both be set on QuickReplyCallReceiver before
 * this job runs. If either is missing, or if registration itself throws, the exception is caught,
 * printed and logged under the "MessageAppLog" tag, and the job still returns Unit with no
 * observer registered. Each run builds and registers a new observer, because nothing here looks
 * for an earlier one.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.QuickReplyCallReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppLog;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that registers an MessageContentObserver on the SMS provider, using the receiver's
 * injected repository and sender.
 */
public final class RegisterSmsObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final QuickReplyCallReceiver receiver;

    public RegisterSmsObserver(Context context, QuickReplyCallReceiver receiver, Continuation completionObj) {
        super(2, completionObj);
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completionObj) {
        return new RegisterSmsObserver(this.context, this.receiver, completionObj);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completionObj) {
        return ((RegisterSmsObserver) create(coroutineScope, (Continuation) completionObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri smsUri = Uri.parse("content://sms");

            // Binding the observer's Handler to the main Looper means its change callbacks are
            // posted to the main thread, whatever thread runs this coroutine.
            Looper looper = Looper.getMainLooper();
            Handler handler = new Handler(looper);
            QuickReplyCallReceiver receiver = this.receiver;
            MessageRepo messageRepo = receiver.callStateRepository;
            if (messageRepo != null) {
                MessageSender sendMessage = receiver.sendMessage;
                if (sendMessage != null) {
                    contentResolver.registerContentObserver(smsUri, true, new MessageContentObserver(context, handler, messageRepo, sendMessage));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                    throw null;
                }
            } else {
                // The thrown message uses the name "conversationRepo" for the callStateRepository
                // field read above.
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepo");
                throw null;
            }
        } catch (Exception e) {
            // The uninitialized-property throws above also land here, because that exception is a
            // RuntimeException. The job then ends with Unit instead of failing the coroutine.
            e.printStackTrace();
            AppLog.logTagged("MessageAppLog", "QuickReplyCallReceiver Error: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
