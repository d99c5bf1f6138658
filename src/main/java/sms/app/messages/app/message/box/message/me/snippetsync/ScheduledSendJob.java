/*
 * Sends one stored scheduled message and then removes it. It loads the record by scheduledId and
 * resolves its thread, creating one through Telephony when the stored thread id is 0. It turns the
 * stored attachment strings into image attachments and passes everything to
 * AdDebugLog.sendSmsMessage. After the send call returns, it deletes the record. A missing record
 * means nothing is sent or deleted.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.sending.AdDebugLog;
import sms.app.messages.app.message.box.message.me.util.DispatchFunction;
import kotlin.collections.EmptyList;

public final class ScheduledSendJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SendScheduleMessage sendScheduleMessage;
    public final long scheduledId;

    /**
     * Keeps the owning SendScheduleMessage for its context, repository and sender, plus the id to
     * send.
     */
    public ScheduledSendJob(SendScheduleMessage sendScheduleMessage, long scheduledId, Continuation completion) {
        super(2, completion);
        this.sendScheduleMessage = sendScheduleMessage;
        this.scheduledId = scheduledId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScheduledSendJob(this.sendScheduleMessage, this.scheduledId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduledSendJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ScheduledMessage scheduledMessageById = SendScheduleMessage.getScheduledMessageRepo(this.sendScheduleMessage).getScheduledMessageById(this.scheduledId);
        List attachmentList = null;
        // Null here means no stored record exists.
        Long storedThreadId = scheduledMessageById != null ? new Long(scheduledMessageById.getThreadId()) : null;
        Long threadId;
        // A null or nonzero stored id is used unchanged. The other branch runs only when a record
        // exists with thread id 0, so its record accesses cannot be null.
        if (storedThreadId == null || storedThreadId.longValue() != 0) {
            threadId = scheduledMessageById != null ? Long.valueOf(scheduledMessageById.getThreadId()) : null;
        } else {
            // No thread stored yet: look one up (or create it) for the recipients
            Context context = SendScheduleMessage.getContext(this.sendScheduleMessage);
            Set addresses = CollectionsKt.toSet((Iterable) scheduledMessageById.getAddress());
            long createdThreadId = 0;
            try {
                // Duplicate addresses collapse in the set. If the lookup throws, the thread id
                // stays 0.
                createdThreadId = Telephony.Threads.getOrCreateThreadId(context, CollectionsKt.toSet(addresses));
            } catch (Exception ignored) {
            }
            threadId = new Long(createdThreadId);
        }

        if (scheduledMessageById != null) {
            List<String> attachmentsList = scheduledMessageById.getAttachmentsList();
            if (attachmentsList != null) {
                Iterable iterable = (Iterable) attachmentsList;
                ArrayList uris = new ArrayList();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // Each stored string is parsed as a Uri, and any null result is dropped before
                    // wrapping.
                    Uri uri = Uri.parse((String) iterator.next());
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
                ArrayList attachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));
                Iterator uriIterator = uris.iterator();
                while (uriIterator.hasNext()) {
                    attachments.add(new Attachment.Image((Uri) uriIterator.next(), null, 2, null));
                }
                attachmentList = attachments;
            }
        }

        if (scheduledMessageById != null) {
            // A null thread id is passed as 0. A missing attachment list becomes an empty list.
            AdDebugLog.sendSmsMessage(SendScheduleMessage.getSendMessage(this.sendScheduleMessage), scheduledMessageById.getSubId(), threadId != null ? threadId.longValue() : 0L, scheduledMessageById.getAddress(), scheduledMessageById.getBody(), attachmentList == null ? EmptyList.INSTANCE : attachmentList, 0, "sched", new DispatchFunction(24), 160);
        }
        if (scheduledMessageById != null) {
            // Reached only if the send call returns normally. If it throws, the record is not
            // deleted.
            SendScheduleMessage.getScheduledMessageRepo(this.sendScheduleMessage).deleteScheduledMessage(this.scheduledId);
        }
        return Unit.INSTANCE;
    }
}
