/*
 * Records a send result for one message and, the first time an id is seen, marks its provider row
 * as failed and notifies listeners. The status update runs on every call. The rest is guarded by
 * the set of processed ids reached through the captured MessageProcessor, which is shared by every
 * run using that processor. Sends that are not from a schedule also start
 * ConversationLoadCoroutine on the IO dispatcher. NotifyTargetCoroutine runs last, on the main
 * dispatcher, after the provider update.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import androidx.core.content.ContentValuesKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.notification.ConversationLoadCoroutine;
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;

public final class MarkMessageFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageProcessor this$0;
    public final MessageSendParams $item;

    public MarkMessageFailedCoroutine(MessageProcessor messageProcessor, MessageSendParams messageSendParams, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messageProcessor;
        this.$item = messageSendParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkMessageFailedCoroutine(this.this$0, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MarkMessageFailedCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessageProcessor messageProcessor = this.this$0;
        MessageRepository messagesRepository = MessageProcessor.getMessagesRepository(messageProcessor);
        MessageSendParams messageSendParams = this.$item;
        // This runs before the duplicate check, so a repeated result for the same id still
        // overwrites the stored status with the latest result code.
        messagesRepository.updateStatus(messageSendParams.getResultCode(), messageSendParams.getId());
        // Each message id is handled only once
        if (!MessageProcessor.getProcessedIds(messageProcessor).contains(new Long(messageSendParams.getId()))) {
            // The id is recorded before any further work, so if a later step throws, a second call
            // with the same id skips the provider update.
            MessageProcessor.getProcessedIds(messageProcessor).add(new Long(messageSendParams.getId()));
            // Messages sent from a schedule skip the conversation load launched here.
            if (!messageSendParams.isFromSchedule()) {
                NotificationHelper notificationHelper = (NotificationHelper) MessageProcessor.getNotificationManager(messageProcessor);
                CoroutineLauncher.launch(Dispatchers.getIO(), null, new ConversationLoadCoroutine(notificationHelper, messageSendParams, null), 3);
            }
            MessageProcessor messageProcessor2 = this.this$0;
            MessageSendParams messageSendParams2 = this.$item;
            // Only the exact string "sms" selects the SMS columns. Any other type, null included,
            // is written as MMS.
            boolean isSms = Intrinsics.areEqual(messageSendParams2.getType(), "sms");
            ContentValues contentValues;
            if (isSms) {
                // In the Android Telephony provider, 5 is the failed value of both the SMS type
                // column and the MMS msg_box column. The SMS row also stores the result code as
                // error_code; for example, result code 1 gives error_code 1.
                contentValues = ContentValuesKt.contentValuesOf(new Pair("type", new Integer(5)), new Pair("error_code", new Integer(messageSendParams2.getResultCode())));
            } else {
                if (isSms) {
                    throw new NoWhenBranchMatchedException();
                }
                contentValues = ContentValuesKt.contentValuesOf(new Pair("msg_box", new Integer(5)));
            }
            ContentResolver contentResolver = MessageProcessor.getContext(messageProcessor2).getContentResolver();
            Uri uri = messageSendParams2.getUri();
            // A null URI throws NullPointerException here, after the id was already recorded as
            // processed.
            Intrinsics.checkNotNull(uri);
            contentResolver.update(uri, contentValues, null, null);
            // Launched on the main dispatcher only after the provider update has been issued.
            CoroutineLauncher.launch(Dispatchers.getMain(), null, new NotifyTargetCoroutine(messageSendParams2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
